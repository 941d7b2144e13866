/*
 * Lists a house's members in a RecyclerView. Each row is bound to one person, has a checkbox whose
 * state is written back to that person, and shows an icon that IntercomHouseHelper picks from the
 * registration status. The edit flag is fixed when the adapter is built.
 */
package com.smart.cloud.live.intercom.rtc.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemHouseMemberTrtcBinding;
import com.smart.cloud.live.intercom.rtc.util.IntercomHouseHelper;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;

import java.util.List;

public class IntercomHouseMemberAdapter extends DataBindingAdapter<HouseTrtcPersonDTO, ItemHouseMemberTrtcBinding> {
    private final boolean isEdit;

    public IntercomHouseMemberAdapter(List<HouseTrtcPersonDTO> data, Boolean isEdit) {
        super(data);
        this.isEdit = isEdit;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_house_member_trtc;
    }

    @Override
    protected void onBindItem(ItemHouseMemberTrtcBinding binding, HouseTrtcPersonDTO item) {
        binding.setHouseTrtcPerson(item);
        binding.executePendingBindings();
        binding.setIdEdit(isEdit);
        // Clearing the listener first keeps setChecked on a recycled row from changing the check
        // flag of the person it showed before.
        binding.rbCheckMember.setOnCheckedChangeListener(null);
        binding.rbCheckMember.setChecked(item.isCheck());
        binding.rbCheckMember.setOnCheckedChangeListener((v, checked) -> {
            item.setCheck(checked);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A null registration status throws here, because the helper switches on the string.
        binding.ivTrtcStatus.setImageResource(IntercomHouseHelper.gettTrtcStatusIcon(item.getTrtcRegStatus()));
    }
}
