/*
 * Lists visitor invitation records in a data-binding RecyclerView adapter. Each bind first hands
 * the row's binding and record to an optional callback. It then binds the record and fills the
 * status label, the person visited and the visit-time text by hand. The visit-time rules match the
 * audit list: a trimmed start-to-end range when there is no period, or a cron description plus
 * ten-character dates.
 */
package com.smart.cloud.live.visitor.adapter;

import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemVisitorInvitationBinding;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.cloud.live.visitor.util.CronUtils;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

import java.util.List;

public class VisitorInvitationAdapter extends DataBindingAdapter<VistorRecordDTO, ItemVisitorInvitationBinding> {
    /**
     * May be null, in which case binding skips the callback.
     */
    private final OnItemClickListener<VistorRecordDTO, ItemVisitorInvitationBinding> onItemClickListener;
    public VisitorInvitationAdapter(List<VistorRecordDTO> dataList
            , OnItemClickListener<VistorRecordDTO, ItemVisitorInvitationBinding> onItemClickListener) {
        super(dataList);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visitor_invitation;
    }

    @Override
    protected void onBindItem(ItemVisitorInvitationBinding binding, VistorRecordDTO item) {
        if (onItemClickListener != null){
            // Runs before the record is set on the binding, so anything the callback reads from
            // the binding still reflects the row's previous data.
            onItemClickListener.onItemClick(binding,item);
        }
        binding.setVisitBean(item);
        // Pushes the bound values now, so the manual text set below is written after them.
        binding.executePendingBindings();
        initView(binding,item);
        parseCronExpression(binding,item);
    }

    private void initView(ItemVisitorInvitationBinding binding, VistorRecordDTO bean) {
        binding.labelVisitorLeave.setVisibility(View.GONE);
        binding.labelVisitor.setVisibility(View.VISIBLE);
        // Status 0 hides the label here. Any unlisted status keeps the recycled row's label.
        switch (bean.getAuditStatus()) {
            case 0:
                binding.labelVisitor.setVisibility(View.GONE);
                break;
            case 1:
                LabelStatusUtils.setStatusUnderWay(binding.labelVisitor, R.string.property_review);
                break;
            case 2:
                if (bean.isLeave() ) {
                    LabelStatusUtils.setStatusExpire(binding.labelVisitor, R.string.leave);
                }else{
                    LabelStatusUtils.setStatusCompleted(binding.labelVisitor, R.string.pass);
                }
                break;
            case 9:
                LabelStatusUtils.setStatusFailed(binding.labelVisitor, R.string.not_pass);
                break;
        }
        StringBuilder builder = new StringBuilder();
        // Address parts are joined with no separator: building B, unit U and house H with name N
        // give "BUH N". Empty parts are skipped, but the space before the name is always added.
        if (!TextUtils.isEmpty(bean.getBuildingName())) {
            builder.append(bean.getBuildingName());
        }
        if (!TextUtils.isEmpty(bean.getUnitName())) {
            builder.append(bean.getUnitName());
        }
        if (!TextUtils.isEmpty(bean.getHouseName())) {
            builder.append(bean.getHouseName());
        }
        builder.append(" ").append(bean.getBeVisitorName());
        binding.tvInterviewee.setText(builder.toString());
    }

    private void parseCronExpression(ItemVisitorInvitationBinding binding, VistorRecordDTO bean){
        if(TextUtils.isEmpty(bean.getPeriod())){
            try {
                // Drops the last three characters of each time. A null or too-short value throws
                // and is only printed, leaving the previous text in place.
                String startTime = bean.getStartTime().substring(0, bean.getStartTime().length() - 3);
                String endTime = bean.getEndTime().substring(0, bean.getEndTime().length() - 3);
                binding.tvVisitTime.setText(startTime + " ~ \n" + endTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            return;
        }

        StringBuilder  sb = new StringBuilder();
        sb.append(CronUtils.getCronTimeDesc(bean.getPeriod()));
        // The newline and tilde appear only with a start of ten or more characters; the end is cut
        // to ten characters independently of the start.
        if(!TextUtils.isEmpty(bean.getStartTime()) && bean.getStartTime().length() >= 10) {
            sb.append("\n");
            sb.append(bean.getStartTime().substring(0, 10));
            sb.append("~");

        }
        if(!TextUtils.isEmpty(bean.getEndTime()) && bean.getEndTime().length() >= 10) {
            sb.append(bean.getEndTime().substring(0, 10));
        }
        binding.tvVisitTime.setText(sb.toString());
    }
}
