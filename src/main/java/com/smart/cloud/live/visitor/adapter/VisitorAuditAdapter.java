/*
 * Lists visitor records for audit in a data-binding RecyclerView adapter. For each row, onBindItem
 * sets the record and the click listener on the binding. It then fills by hand what the layout
 * doesn't bind itself: a status label chosen from the audit status, the visit type text, the
 * person visited, and a visit-time text. That time text is either a plain start-to-end range or a
 * cron-based schedule description with a date range.
 */
package com.smart.cloud.live.visitor.adapter;

import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemVisitorAuditBinding;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.cloud.live.visitor.util.CronUtils;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

import java.util.List;

public class VisitorAuditAdapter extends DataBindingAdapter<VistorRecordDTO, ItemVisitorAuditBinding> {
    /**
     * Handed to every row's binding; the layout decides when it fires.
     */
    private final OnClickListener listener;

    public VisitorAuditAdapter(List<VistorRecordDTO> dataList, OnClickListener listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visitor_audit;
    }

    @Override
    protected void onBindItem(ItemVisitorAuditBinding binding, VistorRecordDTO item) {
        binding.setBean(item);
        // Pushes the bean's bindings now, so the manual view writes below are applied after them.
        binding.executePendingBindings();
        binding.setListener(listener);
        initView(binding,item);
        parseCronExpression(binding,item);
    }

    private void initView(ItemVisitorAuditBinding binding, VistorRecordDTO bean) {
        // Rows are recycled, so both labels are reset before the status switch; the leave label is
        // always hidden in this list.
        binding.labelVisitorLeave.setVisibility(View.GONE);
        binding.labelVisitor.setVisibility(View.VISIBLE);
        // Statuses other than 0, 1, 2 and 9 leave the label text and style from whatever record
        // this row showed last.
        switch (bean.getAuditStatus()) {
            case 0:
                LabelStatusUtils.setStatusUnderWay(binding.labelVisitor, R.string.uncensored);
                break;
            case 1:
                LabelStatusUtils.setStatusUnderWay(binding.labelVisitor, R.string.property_review);
                break;
            case 2:
                // An approved record shows as leave once the visitor has left, otherwise as
                // passed.
                if (bean.isLeave()) {
                    LabelStatusUtils.setStatusExpire(binding.labelVisitor, R.string.leave);
                }else {
                    LabelStatusUtils.setStatusCompleted(binding.labelVisitor, R.string.pass);
                }
                break;
            case 9:
                LabelStatusUtils.setStatusFailed(binding.labelVisitor, R.string.not_pass);
                break;
        }
        binding.tvVisitType.setText(getVisitorType(bean.getVisitorType()));
        // With a building name, building, unit, house and visitor name are joined by single spaces
        // into four words; without one, only the visitor name shows.
        if (!TextUtils.isEmpty(bean.getBuildingName()) ){
            binding.tvInterviewee.setText(bean.getBuildingName() + " " + bean.getUnitName() +" "+ bean.getHouseName() +" "+bean.getBeVisitorName());
        }else{
            binding.tvInterviewee.setText(bean.getBeVisitorName());
        }
    }

    /**
     * Maps visitor type codes to string ids. Code 6, code 0 and any other unlisted value fall to
     * the other-staff text.
     */
    private int getVisitorType(int type) {
        int stringId;
        switch (type) {
            case 1:
                stringId = R.string.household_and_friends;
                break;
            case 3:
                stringId = R.string.delivery_personnel;
                break;
            case 2:
                stringId = R.string.courier;
                break;
            case 4:
                stringId = R.string.domestic_workers;
                break;
            case 5:
                stringId = R.string.decorate_personnel;
                break;
            case 7:
                stringId = R.string.outsourcing_personnel;
                break;
            default:
                stringId = R.string.other_staffs;
                break;
        }
        return stringId;
    }

    private void parseCronExpression(ItemVisitorAuditBinding binding, VistorRecordDTO bean){
        // No period means a one-off visit: each time string loses its last three characters, and
        // start and end are joined with a tilde and a line break. A null time, or one shorter than
        // three characters, throws; the exception is printed and the visit-time text is left
        // untouched.
        if(TextUtils.isEmpty(bean.getPeriod())){
            try {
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
        // A start of at least ten characters is cut to its first ten and followed by a tilde. A
        // missing or shorter start adds no newline, so a valid end then follows the description
        // directly.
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

    /**
     * Receives the row position and record. The adapter never calls it itself; it only passes it
     * to the binding.
     */
    public interface OnClickListener {
        void onItemClick(int position, VistorRecordDTO bean);
    }
}
