/*
 * Lists candidate devices for a multi-control selection, colouring rows whose id is already in
 * devIdList with cf8f8f8 and the rest white. Taps on such rows skip the listener but are still
 * tracked. devIdList is read both at bind and at tap time, so an id the caller adds later blocks
 * taps at once but changes the colour only when the row is rebound.
 */
package com.smart.cloud.live.multicontrol.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemMultiSelectDeviceFirstBinding;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：多联选择设备列表
 */
public class MultiSelectDeviceFirstAdapter extends DataBindingAdapter<MultiControlDevInfoBean, ItemMultiSelectDeviceFirstBinding> {

    private OnItemClickListener<MultiControlDevInfoBean, ItemMultiSelectDeviceFirstBinding> listener;
    private Context mContext;
    /**
     * Held by reference, so the caller's later edits to this list are seen at the next bind or
     * tap.
     */
    private ArrayList<String> devIdList;

    public MultiSelectDeviceFirstAdapter(Context context, List<MultiControlDevInfoBean> mDataList, ArrayList<String> devIdList, OnItemClickListener<MultiControlDevInfoBean, ItemMultiSelectDeviceFirstBinding> listener) {
        super(mDataList);
        this.mContext = context;
        this.listener = listener;
        this.devIdList = devIdList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_multi_select_device_first;
    }

    @Override
    protected void onBindItem(ItemMultiSelectDeviceFirstBinding binding, MultiControlDevInfoBean deviceInfoBean) {
        binding.setDeviceInfoBean(deviceInfoBean);
        binding.executePendingBindings();
        // Both branches set a colour because a recycled row may still carry the other colour from
        // its previous item.
        if (devIdList.contains(deviceInfoBean.getDevId())) {
            binding.clMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cf8f8f8));
        } else {
            binding.clMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        binding.clMain.setOnClickListener(view -> {
            // For example, a device whose id is in devIdList is shown on cf8f8f8, and tapping it
            // reaches only the tracking call below.
            if (null != listener && !devIdList.contains(deviceInfoBean.getDevId())) {
                listener.onItemClick(binding, deviceInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
