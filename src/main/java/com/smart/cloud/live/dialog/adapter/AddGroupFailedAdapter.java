/*
 * Binds each device that failed to join a group into a recycler row, pairing the group entry with
 * its device and that device's room from the family cache; update swaps in a whole new list.
 */
package com.smart.cloud.live.dialog.adapter;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.group.bean.TyGroupDeviceBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemAddGroupDeviceFailedBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * 添加到群组失败
 */
public class AddGroupFailedAdapter extends DataBindingAdapter<TyGroupDeviceBean, ItemAddGroupDeviceFailedBinding> {

    public AddGroupFailedAdapter(List<TyGroupDeviceBean> mDataList) {
        super(mDataList);
    }

    /**
     * Replaces the list reference itself rather than copying it, then redraws every row.
     */
    public void update(List<TyGroupDeviceBean> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_add_group_device_failed;
    }

    @Override
    protected void onBindItem(ItemAddGroupDeviceFailedBinding binding, TyGroupDeviceBean item) {
        DeviceBean deviceBean = item.getDeviceBean();
        // The room comes from FamilyManager's cache keyed by device id, so getDeviceBean must not
        // return null here.
        RoomBean roomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(deviceBean.getDevId());
        binding.setDeviceBean(deviceBean);
        binding.setGroupDeviceBean(item);
        binding.setRoomBean(roomBean);
        binding.executePendingBindings();
    }

}
