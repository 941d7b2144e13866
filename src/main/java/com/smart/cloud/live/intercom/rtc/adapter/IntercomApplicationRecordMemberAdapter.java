/*
 * Fills each row of a nested RecyclerView with one applicant person by handing it to the row's
 * data binding, with no listeners or state. IntercomApplicationRecordAdapter creates one for each
 * record it binds.
 */
package com.smart.cloud.live.intercom.rtc.adapter;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemIntercomApplicationRecordMemberBinding;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;

import java.util.List;

public class IntercomApplicationRecordMemberAdapter extends DataBindingAdapter<HouseTrtcPersonDTO, ItemIntercomApplicationRecordMemberBinding> {

    public IntercomApplicationRecordMemberAdapter(List<HouseTrtcPersonDTO> data) {
        super(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_intercom_application_record_member;
    }

    @Override
    protected void onBindItem(ItemIntercomApplicationRecordMemberBinding binding, HouseTrtcPersonDTO item) {
        binding.setHouseTrtcPerson(item);
        // Runs the pending bindings now rather than on the next frame, so the row already shows
        // this person.
        binding.executePendingBindings();
    }
}
