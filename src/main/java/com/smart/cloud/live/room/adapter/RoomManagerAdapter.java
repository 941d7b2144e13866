/*
 * Binds RoomManagerBean items to item_room_manage rows through data binding. Each row's esmlMain
 * is reset before the row is handed to the listener supplied at construction.
 */
package com.smart.cloud.live.room.adapter;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemRoomManageBinding;
import com.smart.cloud.live.room.bean.RoomManagerBean;

import java.util.List;

public class RoomManagerAdapter extends DataBindingAdapter<RoomManagerBean, ItemRoomManageBinding> {
    private OnItemClickListener<RoomManagerBean, ItemRoomManageBinding> listener;

    public RoomManagerAdapter(List<RoomManagerBean> mDataList, OnItemClickListener<RoomManagerBean, ItemRoomManageBinding> listener) {
        super(mDataList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_manage;
    }

    @Override
    protected void onBindItem(ItemRoomManageBinding binding, RoomManagerBean item) {
        binding.setRoomBean(item);
        binding.executePendingBindings();
        // Runs on every bind, after pending bindings execute and before the listener, so the
        // listener always starts from a row whose esmlMain status was just reset.
        binding.esmlMain.resetStatus();
        if (listener != null) {
            listener.onItemClick(binding, item);
        }
    }
}
