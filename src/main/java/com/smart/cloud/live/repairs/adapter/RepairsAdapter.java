/*
 * Binds repair records to list items and sends detail and rating taps to one listener. For each
 * item onBindItem sets the data-binding variable, flushes it, then fills the status label, trimmed
 * time, shortened content and location text. Each tap passes the tapped view's id so the caller
 * can tell which button was pressed.
 */
package com.smart.cloud.live.repairs.adapter;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemRepairsBinding;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.sdk.iowner.entity.RepairRecordDTO;

import java.util.List;

/**
 * 报修记录列表适配器
 */
public class RepairsAdapter extends DataBindingAdapter<RepairRecordDTO, ItemRepairsBinding> {

    /**
     * May be null; taps are then only tracked.
     */
    private final OnItemClickListener listener;

    public RepairsAdapter(List<RepairRecordDTO> data, OnItemClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_repairs;
    }

    @Override
    protected void onBindItem(ItemRepairsBinding binding, RepairRecordDTO repairRecordBean) {
        binding.setRepairBean(repairRecordBean);
        // Flushing the binding right away makes the variable's bound values apply before initView
        // overwrites fields by hand.
        binding.executePendingBindings();
        initView(binding, repairRecordBean);
        onClickListener(binding, repairRecordBean);
    }

    private void initView(ItemRepairsBinding binding, RepairRecordDTO repairRecordBean) {
        //状态显示：已接单 处理中 已完成
        switch (repairRecordBean.getStatus()) {
            case 0:
                LabelStatusUtils.setStatusUnderWay(binding.labelRepairs, R.string.complain_status_accept);
                break;
            case 1:
                LabelStatusUtils.setStatusUnderWay(binding.labelRepairs, R.string.complain_status_process);
                break;
            case 2:
                LabelStatusUtils.setStatusCompleted(binding.labelRepairs, R.string.complain_status_complete);
                break;
            default:
                break;
        }
        try {
            // Drops the last three characters, e.g. a time ending "12:30:45" shows as "12:30"; a
            // null or too-short value throws, and the catch then also skips the content below.
            String time = repairRecordBean.getCreateTime().substring(0, repairRecordBean.getCreateTime().length() - 3);
            binding.tvTime.setText(time);

            // 设置报修内容
            String content = repairRecordBean.getContent();
            // Content longer than 10 characters is cut to its first 10 plus "...", so a
            // 12-character text shows 10 characters and the dots.
            if (!TextUtils.isEmpty(content) && content.length() > 10) {
                content = content.substring(0, 10);
                binding.tvRepairsContent.setText(content + "...");
            } else {
                binding.tvRepairsContent.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String emptyHint = AppHolder.getString(R.string.data_empty_hint);
        // Each empty part is replaced by the shared empty hint, so the line always has three
        // space-separated parts.
        String buildName = TextUtils.isEmpty(repairRecordBean.getBuildingName()) ? emptyHint : repairRecordBean.getBuildingName();
        String unitName = TextUtils.isEmpty(repairRecordBean.getUnitName()) ? emptyHint : repairRecordBean.getUnitName();
        String houseName = TextUtils.isEmpty(repairRecordBean.getHouseName()) ? emptyHint : repairRecordBean.getHouseName();
        binding.tvRoomLocation.setText(buildName + " " + unitName + " " + houseName);
    }

    private void onClickListener(ItemRepairsBinding binding, RepairRecordDTO bean) {
        binding.tvDetail.setOnClickListener(v -> {
            if (listener != null) {
                // Passing the view id lets one listener tell the detail and rating buttons apart.
                listener.onItemClick(binding.tvDetail.getId(), bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvGrade.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding.tvGrade.getId(), bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int viewId, RepairRecordDTO bean);
    }

}
