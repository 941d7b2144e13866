/*
 * Shows the rooms of one project inside a BindProjectAdapter row, with a divider between rooms and
 * a check button that reports selection to the listener the project adapter shares.
 */
package com.smart.cloud.live.family.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemBindRoomBinding;
import com.smart.sdk.iowner.entity.BindRoomDTO;

import java.util.List;

public class BindRoomAdapter extends DataBindingAdapter<BindRoomDTO, ItemBindRoomBinding> {

    private final BindProjectAdapter.OnItemClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.item_bind_room;
    }

    public BindRoomAdapter(List<BindRoomDTO> dataList, BindProjectAdapter.OnItemClickListener listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<BindRoomDTO,
            ItemBindRoomBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The divider is hidden on the final row alone; with one room, position 0 equals size - 1,
        // so no divider is shown.
        int visibility = (position == mDataList.size() - 1) ? View.GONE : View.VISIBLE;
        holder.mBinding.cutOff.setVisibility(visibility);
    }

    @Override
    protected void onBindItem(ItemBindRoomBinding mBinding, BindRoomDTO item) {
        mBinding.setRoomBean(item);
        mBinding.ivCheck.setOnClickListener(v -> {
            // Only an unchecked room reports a tap, always with true, and a tap on a checked room
            // does nothing; this adapter never changes isChecked itself, so any change of state is
            // left to the listener.
            if (!item.isChecked()) {
                listener.onItemClick(mBinding, item, !item.isChecked());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
