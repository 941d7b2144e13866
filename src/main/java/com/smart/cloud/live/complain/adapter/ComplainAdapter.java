/*
 * Shows complaint records as data-bound list rows. Each bind sets the record on the binding and
 * flushes it. It then sets the status label, trimmed time, shortened content and room location
 * directly. Finally it attaches handlers to the detail and grade buttons, which pass the clicked
 * view's id and the record to the listener given at construction.
 */
package com.smart.cloud.live.complain.adapter;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemComplainBinding;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;

import java.util.List;

public class ComplainAdapter extends DataBindingAdapter<ComplainRecordDTO, ItemComplainBinding> {

    private final OnItemClickListener listener;

    public ComplainAdapter(List<ComplainRecordDTO> data, OnItemClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_complain;
    }

    @Override
    protected void onBindItem(ItemComplainBinding binding, ComplainRecordDTO item) {
        binding.setComplain(item);
        // Running the layout's pending bindings now means the direct view updates in initView
        // happen after them.
        binding.executePendingBindings();
        initView(binding, item);
        onClickListener(binding, item);
    }

    private void initView(ItemComplainBinding binding, ComplainRecordDTO item) {
        // 0: accepted, 1: in process, 2: completed
        switch (item.getStatus()) {
            case 0:
                LabelStatusUtils.setStatusUnderWay(binding.labelComplain, R.string.complain_status_accept);
                break;
            case 1:
                LabelStatusUtils.setStatusUnderWay(binding.labelComplain, R.string.complain_status_process);
                break;
            case 2:
                LabelStatusUtils.setStatusCompleted(binding.labelComplain, R.string.complain_status_complete);
                break;
        }

        try {
            // drop the trailing seconds from the create time
            String dateTime = item.getCreateTime();
            // Cuts the last three characters, so a time ending "12:34:56" shows as "12:34". A null
            // time, or one shorter than three characters, throws here and skips the content text
            // as well.
            binding.tvTime.setText(dateTime.substring(0, dateTime.length() - 3));
            String content = item.getContent();
            // Content longer than 10 characters is cut to its first 10 plus "...". A 15-character
            // text therefore shows 13 characters, and a 10-character text shows whole.
            if (!TextUtils.isEmpty(content) && content.length() > 10) {
                binding.tvComplainContent.setText(content.substring(0, 10) + "...");
            } else {
                binding.tvComplainContent.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each blank part becomes the placeholder, so the location always reads as three
        // space-separated parts.
        String emptyData = AppHolder.getString(R.string.data_empty_hint);
        String buildingName = TextUtils.isEmpty(item.getBuildingName()) ? emptyData : item.getBuildingName();
        String unitName = TextUtils.isEmpty(item.getUnitName()) ? emptyData : item.getUnitName();
        String houseName = TextUtils.isEmpty(item.getHouseName()) ? emptyData : item.getHouseName();
        binding.tvRoomLocation.setText(buildingName + " " + unitName + " " + houseName);
    }

    private void onClickListener(ItemComplainBinding binding, ComplainRecordDTO item) {
        binding.tvDetail.setOnClickListener(v -> {
            if (listener != null) {
                // The id taken from the binding's view lets one callback tell the detail button
                // from the grade button.
                listener.onItemClick(binding.tvDetail.getId(), item);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvGrade.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding.tvGrade.getId(), item);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnItemClickListener {

        void onItemClick(int viewId, ComplainRecordDTO item);

    }

}
