/*
 * Lists a multi-control device's data points by name and sends a tap on a row's main layout to the
 * caller's listener, with that row's binding and bean. Unlike the other adapters, the name is
 * written straight into tvDpName instead of through binding variables.
 */
package com.smart.cloud.live.multicontrol.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemMultiDeviceDpBinding;
import com.calverex.smart.android.device.bean.MultiControlDataPointsBean;

import java.util.List;

/**
 * 描述：多联设备DP列表
 */
public class MultiControlDeviceDpAdapter extends DataBindingAdapter<MultiControlDataPointsBean, ItemMultiDeviceDpBinding> {
    /**
     * May be null, in which case taps only reach the analytics call.
     */
    private OnItemClickListener<MultiControlDataPointsBean, ItemMultiDeviceDpBinding> listener;

    @Override
    protected int getLayoutId() {
        return R.layout.item_multi_device_dp;
    }

    public MultiControlDeviceDpAdapter(List<MultiControlDataPointsBean> mDataList, OnItemClickListener<MultiControlDataPointsBean, ItemMultiDeviceDpBinding> listener) {
        super(mDataList);
        this.listener = listener;
    }

    @Override
    protected void onBindItem(ItemMultiDeviceDpBinding binding, MultiControlDataPointsBean multiControlDataPointsBean) {
        binding.tvDpName.setText(multiControlDataPointsBean.getName());
        // Set anew on each bind, so a recycled row reports the data point it currently shows.
        binding.llMain.setOnClickListener(view -> {
            if (null != listener) {
                listener.onItemClick(binding, multiControlDataPointsBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
