/*
 * Binds rooms into rows and reports a tap on a row's main layout to the listener given at
 * construction, along with that row's binding and room.
 */
package com.smart.cloud.live.room.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemSelectRoomBinding;
import com.calverex.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class SelectRoomAdapter extends DataBindingAdapter<RoomBean, ItemSelectRoomBinding> {
    private OnItemClickListener<RoomBean, ItemSelectRoomBinding> listener;

    public SelectRoomAdapter(List<RoomBean> data, OnItemClickListener<RoomBean, ItemSelectRoomBinding> listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_room;
    }

    @Override
    protected void onBindItem(ItemSelectRoomBinding binding, RoomBean item) {
        binding.setRoomBean(item);
        // Applies the room data at once, so a recycled row does not briefly show the previous
        // room.
        binding.executePendingBindings();
        binding.llMain.setOnClickListener(v -> {
            // A null listener is allowed, and the tap is still tracked.
            if (listener != null)
                listener.onItemClick(binding, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
