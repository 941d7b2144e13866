/*
 * Binds a list of DeviceBean rows into item_add_sub_device_second views and reports taps on each
 * row's edit icon. onBindViewHolder runs the base adapter's binding first and then sets the
 * header's visibility by position, while onBindItem fills the row and wires the click to the
 * listener given at construction.
 */
package com.smart.cloud.live.device.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemAddSubDeviceSecondBinding;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public class AddSubDeviceSecondAdapter extends DataBindingAdapter<DeviceBean, ItemAddSubDeviceSecondBinding> {

    /**
     * May be null; taps then still reach the analytics call but notify no one.
     */
    private OnItemClickListener<DeviceBean, ItemAddSubDeviceSecondBinding> listener;

    public AddSubDeviceSecondAdapter(List<DeviceBean> mDeviceBeanList,
                                     OnItemClickListener<DeviceBean, ItemAddSubDeviceSecondBinding> listener) {
        super(mDeviceBeanList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_add_sub_device_second;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<DeviceBean, ItemAddSubDeviceSecondBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the first row keeps viewHead; every later row hides it. A recycled view bound at
        // the first row is set back to visible.
        if (position != 0) {
            holder.mBinding.viewHead.setVisibility(View.GONE);
        } else {
            holder.mBinding.viewHead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindItem(ItemAddSubDeviceSecondBinding binding, DeviceBean item) {

        binding.setDeviceBean(item);
        // Applies the new bean at once, so the row is filled before it is drawn rather than on a
        // later frame.
        binding.executePendingBindings();
        binding.ivEdit.setOnClickListener(view -> {
            if (listener != null) {
                // Hands over the row binding, not the tapped view, so the listener can reach any
                // view in that row.
                listener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
