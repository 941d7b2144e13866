/*
 * Binds each HouseDTO to an item_houses row. A row shows the resident name, an audit-status label,
 * a household-type badge with its colours and card background, and a member link that opens
 * HousesMemberActivity for that house. The tenant case runs after the audit switch, so an expired
 * lease can overwrite the pass label. updateHousesList swaps in a new list and redraws every row,
 * and the optional click listener is called from onBindItem, not on a tap.
 */
package com.smart.cloud.live.room.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemHousesBinding;
import com.smart.cloud.live.room.view.HousesMemberActivity;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.sdk.iowner.entity.HouseDTO;

import java.util.Date;
import java.util.List;

public class HousesAdapter extends DataBindingAdapter<HouseDTO, ItemHousesBinding> {
    /**
     * Optional; when set, it is invoked on every bind with the row's binding and item rather than
     * on a tap.
     */
    private OnItemClickListener<HouseDTO, ItemHousesBinding> clickListener;
    /**
     * Needed for the ContextCompat colour lookups and to start HousesMemberActivity from a row.
     */
    private Context mContext;

    public HousesAdapter(Context context, List<HouseDTO> list) {
        super(list);
        mContext = context;
    }

    public void setClickListener(OnItemClickListener<HouseDTO, ItemHousesBinding> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list reference as the new data and redraws all rows.
     */
    public void updateHousesList(List<HouseDTO> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_houses;
    }

    @Override
    protected void onBindItem(ItemHousesBinding binding, HouseDTO item) {
        binding.setHouses(item);
        binding.executePendingBindings();

        // Runs after executePendingBindings, so the listener sees the binding already populated
        // with this item.
        if (clickListener != null) {
            clickListener.onItemClick(binding, item);
        }
        binding.tvUserName.setText(item.getPersonName());
        // 审核状态
        switch (item.getAuditStatus()) {
            case 1: // 待审核
                LabelStatusUtils.setStatusUnderWay(binding.labelHousesStatus, R.string.under_review);
                break;
            case 2: // 通过
                LabelStatusUtils.setStatusCompleted(binding.labelHousesStatus, R.string.pass);
                binding.tvMoveOutHouses.setText(R.string.move_out);
                break;
            case 9: // 未通过
                LabelStatusUtils.setStatusFailed(binding.labelHousesStatus, R.string.not_pass);
                binding.tvMoveOutHouses.setText(R.string.remove);
                break;
        }
        // 住户类型
        switch (item.getHouseholdType()) {
            case 1:  // 业主
                binding.tvUserType.setText(R.string.owner);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.c0073ED));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_330073ed_5dp);
                binding.clHouses.setBackgroundResource(R.drawable.houses_edge_primary1);
                break;
            case 2: // 家属
                binding.tvUserType.setText(R.string.family);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.c0073ED));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_330073ed_5dp);
                binding.clHouses.setBackgroundResource(R.drawable.houses_edge_primary1);
                break;
            case 3: // 租户
                binding.tvUserType.setText(R.string.tenant);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.cFDAD4E));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_33fdad4e_5dp);
                binding.clHouses.setBackgroundResource(R.drawable.houses_edge_assist2);
                // Worked case: a tenant has audit status 2 and a rentStopTime whose timestamp is
                // below the current time. The pass label is set first, then this step replaces it
                // with expired. An empty or null rentStopTime skips the date parse entirely.
                if (!TextUtils.isEmpty(item.getRentStopTime())
                        && 2 == item.getAuditStatus()
                        && DateUtils.dateToStamp(item.getRentStopTime()) < new Date().getTime()) {
                    LabelStatusUtils.setStatusExpire(binding.labelHousesStatus, R.string.expired);
                }
                break;
        }

        // Re-registered on each bind so the lambda captures this row's item. The title passed on
        // is the building, unit and house names joined with no separator.
        binding.tvViewMember.setOnClickListener(v -> {
            Intent intent = HousesMemberActivity.newInstance(mContext, item.getHouseId(), item.getBuildingName() + item.getUnitName() + item.getHouseName());
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
