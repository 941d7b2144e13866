/*
 * Binds each HouseResidentDTO to an item_houses_member row with the member name, a household-type
 * badge and an audit-status label. Unlike HousesAdapter, the household switch runs before the
 * audit switch. The expired flag is reset on every bind and set again only for an expired tenant,
 * so a reused row does not carry it over. updateMemberList replaces the list and redraws all rows.
 */
package com.smart.cloud.live.room.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemHousesMemberBinding;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.sdk.iowner.entity.HouseResidentDTO;

import java.util.Date;
import java.util.List;

public class HousesMemberAdapter extends DataBindingAdapter<HouseResidentDTO, ItemHousesMemberBinding> {
    /**
     * Optional; called at the start of every bind, before the item is set on the binding, rather
     * than on a tap.
     */
    private OnItemClickListener<HouseResidentDTO, ItemHousesMemberBinding> onItemClickListener;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener<HouseResidentDTO, ItemHousesMemberBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HousesMemberAdapter(Context mContext, List<HouseResidentDTO> mDataList) {
        super(mDataList);
        this.mContext = mContext;
    }

    public void updateMemberList(List<HouseResidentDTO> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_houses_member;
    }

    @Override
    protected void onBindItem(ItemHousesMemberBinding binding, HouseResidentDTO item) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }
        binding.setHouseResident(item);
        // Reset first so a row reused from an expired tenant starts as not expired; only the
        // tenant branch below can set it back to true.
        binding.setIsExpired(false);
        binding.tvMemberName.setText(item.getPersonName());

        // 住户类型
        switch (item.getHouseholdType()) {
            case 2: // 家属
                binding.tvUserType.setText(R.string.family);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.c0073ED));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_330073ed_5dp);
                break;
            case 3: // 租户
                binding.tvUserType.setText(R.string.tenant);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.cFDAD4E));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_33fdad4e_5dp);
                // A tenant counts as expired when rentStopTime is non-empty, the audit status is
                // 2, and its timestamp is earlier than now. For example, an approved tenant whose
                // rent stop time has passed gets both the expired flag and the expired label.
                if (!TextUtils.isEmpty(item.getRentStopTime())
                        && 2 == item.getAuditStatus()
                        && DateUtils.dateToStamp(item.getRentStopTime()) < new Date().getTime()) {
                    binding.setIsExpired(true);
                    LabelStatusUtils.setStatusExpire(binding.labelHousesStatus, R.string.expired);
                }
                break;
            case 1:  // 业主
                binding.tvUserType.setText(R.string.owner);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.c0073ED));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_330073ed_5dp);
                break;
        }

        // 审核状态
        switch (item.getAuditStatus()) {
            case 1: // 待审核
                LabelStatusUtils.setStatusUnderWay(binding.labelHousesStatus, R.string.under_review);
                break;
            case 2: // 通过
                binding.tvRemove.setText(R.string.move_out);
                break;
            case 9: // 未通过
                LabelStatusUtils.setStatusFailed(binding.labelHousesStatus, R.string.not_pass);
                binding.tvRemove.setText(R.string.remove);
                break;
        }
    }
}
