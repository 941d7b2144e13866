/*
 * Lists homes, binding each HomeBean to its row and passing taps on the row's main layout, with
 * the row binding and home, to the listener given at construction.
 */
package com.smart.cloud.live.dialog.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemSelectHomeBinding;
import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.List;

/**
 * @Title: SelectHomeAdapter
 * @Package com.smart.cloud.live.dialog.adapter
 */
public class SelectHomeAdapter extends DataBindingAdapter<HomeBean, ItemSelectHomeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_home;
    }

    /**
     * May be null, in which case taps are only tracked.
     */
    private OnItemClickListener<HomeBean, ItemSelectHomeBinding> listener;

    public SelectHomeAdapter(List<HomeBean> mDataList, OnItemClickListener<HomeBean, ItemSelectHomeBinding> listener) {
        super(mDataList);
        this.listener = listener;
    }

    @Override
    protected void onBindItem(final ItemSelectHomeBinding binding, final HomeBean item) {
        binding.setHomeBean(item);
        // Applies the bound home at once so a recycled row does not first show the previous home's
        // values.
        binding.executePendingBindings();
        // Each rebind replaces the click listener, so it always captures the row's current item.
        binding.llMain.setOnClickListener(
                v -> {
                    if (listener != null) {
                        listener.onItemClick(binding, item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

    }

}
