/*
 * Shows sub-devices in item_ty_my_sub_device rows, each bound with a role value held by the
 * adapter. Taps on a row's body and on its delete view go to one listener, which tells them apart
 * by the view it receives.
 */
package com.smart.cloud.live.device.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemTyMySubDeviceBinding;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public class MySubDeviceAdapter extends DataBindingAdapter<DeviceBean, ItemTyMySubDeviceBinding> {

    private OnItemClickListener<DeviceBean, View> listener;
    private int        mRole;

    public MySubDeviceAdapter(List<DeviceBean> list, int role, OnItemClickListener<DeviceBean, View> listener) {
        super(list);
        this.listener = listener;
        mRole = role;
    }

    /**
     * Only rows bound after this call pick up the new role; rows already on screen keep the old
     * one until they are bound again.
     */
    public void setRole(int role) {
        mRole = role;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ty_my_sub_device;
    }

    @Override
    protected void onBindItem(ItemTyMySubDeviceBinding binding, DeviceBean item) {
        // Role is set along with the bean before the pending bindings run, so both land together.
        binding.setRole(mRole);
        binding.setDeviceBean(item);
        binding.executePendingBindings();
        binding.clContent.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(binding.clContent, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.tvDelete.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(binding.tvDelete, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
