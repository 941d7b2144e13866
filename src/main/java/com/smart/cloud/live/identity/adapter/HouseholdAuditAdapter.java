/*
 * Binds household audit records into list rows. The base adapter takes the row layout from
 * getLayoutId and calls onBindItem for each record. onBindItem sets the status badge, pushes the
 * record into the data binding, and wires a row click. That click passes the binding and record to
 * the optional listener, then reports the click to analytics.
 */
package com.smart.cloud.live.identity.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemHouseholdAuditBinding;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;

import java.util.List;

/**
 * 居户审核列表Adapter
 **/
public class HouseholdAuditAdapter extends DataBindingAdapter<HouseholdAuditRecordDTO, ItemHouseholdAuditBinding> {

    /**
     * May be null; a row click is then only reported to analytics.
     */
    private final OnItemClickListener<HouseholdAuditRecordDTO, ItemHouseholdAuditBinding> listener;

    public HouseholdAuditAdapter(List<HouseholdAuditRecordDTO> datas, OnItemClickListener<HouseholdAuditRecordDTO, ItemHouseholdAuditBinding> listener) {
        super(datas);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_household_audit;
    }

    @Override
    protected void onBindItem(ItemHouseholdAuditBinding binding, HouseholdAuditRecordDTO bean) {
        initView(binding, bean);
        binding.setBean(bean);
        // Applies the new bean at once rather than on the next frame, so a reused row never shows
        // the previous record's values.
        binding.executePendingBindings();
        binding.clMain.setOnClickListener(view -> {
            // Copied into a local so the null check and the call use the same reference.
            OnItemClickListener<HouseholdAuditRecordDTO, ItemHouseholdAuditBinding> listener = this.listener;
            if (listener != null) {
                listener.onItemClick(binding, bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Picks the badge image from the audit status: 1, 2, 3 and 9 each select their own drawable.
     * Any other status matches no case and leaves the image as it was.
     */
    private void initView(ItemHouseholdAuditBinding binding, HouseholdAuditRecordDTO bean) {
        switch (bean.getAuditStatus()){
            case 1:
                binding.labelAudit.setImageResource(R.drawable.icon_label_wait_check);
                break;
            case 2:
                binding.labelAudit.setImageResource(R.drawable.icon_label_pass_green);
                break;
            case 3:
                binding.labelAudit.setImageResource(R.drawable.icon_label_revoke_grey);
                break;
            case 9:
                binding.labelAudit.setImageResource(R.drawable.icon_label_un_pass_red);
                break;
        }
    }
}
