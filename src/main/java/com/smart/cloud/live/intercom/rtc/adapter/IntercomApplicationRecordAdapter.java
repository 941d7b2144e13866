/*
 * Binds each application record row of a RecyclerView. The record and the edit flag go into the
 * row binding, and a checkbox writes its state back into the record. A nested list shows the
 * record's applicant members through IntercomApplicationRecordMemberAdapter, and the status icon
 * comes from the audit status.
 */
package com.smart.cloud.live.intercom.rtc.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemIntercomApplicationRecordBinding;
import com.smart.cloud.live.intercom.rtc.util.IntercomHouseHelper;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;

import java.util.List;

public class IntercomApplicationRecordAdapter extends DataBindingAdapter<HouseTrtcDTO, ItemIntercomApplicationRecordBinding> {
    /**
     * Shared by every row; setEdit changes it and rebinds all rows so each row picks up the new
     * value.
     */
    private boolean isEdit;
    private final Context context;

    /**
     * isEdit is unboxed here, so passing null throws a NullPointerException.
     */
    public IntercomApplicationRecordAdapter(Context context, List<HouseTrtcDTO> data, Boolean isEdit) {
        super(data);
        this.context = context;
        this.isEdit = isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_intercom_application_record;
    }

    @Override
    protected void onBindItem(ItemIntercomApplicationRecordBinding binding, HouseTrtcDTO item) {
        binding.setHouseTrtc(item);
        binding.executePendingBindings();
        binding.setIdEdit(isEdit);
        // The listener is removed before setChecked so that restoring the state of a recycled row
        // does not fire the previous item's listener and overwrite that item's check flag.
        binding.rbCheckMember.setOnCheckedChangeListener(null);
        binding.rbCheckMember.setChecked(item.isCheck());
        binding.rbCheckMember.setOnCheckedChangeListener((v, checked) -> {
            item.setCheck(checked);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A new member adapter and layout manager are made on every bind, so the nested list shows
        // this item's applicant list and not the one a recycled row held before.
        IntercomApplicationRecordMemberAdapter adapter = new IntercomApplicationRecordMemberAdapter(item.getApplyPersonList());
        binding.rvMember.setAdapter(adapter);
        binding.rvMember.setLayoutManager(new LinearLayoutManager(context));

        binding.ivTrtcStatus.setImageResource(IntercomHouseHelper.gettTrtcAuditIcon(item.getAuditStatus()));
    }
}
