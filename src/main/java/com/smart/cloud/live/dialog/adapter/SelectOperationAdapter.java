/*
 * Lists operation choices, binding each OperationBean into its row and sending taps on the main
 * layout to a listener fixed at construction.
 */
package com.smart.cloud.live.dialog.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.dialog.bean.OperationBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemSelectOperationBinding;

import java.util.List;

public class SelectOperationAdapter extends DataBindingAdapter<OperationBean, ItemSelectOperationBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_operation;
    }

    /**
     * Final but may still be null; clicks are then only reported to the tracking helper.
     */
    private final OnItemClickListener<OperationBean, ItemSelectOperationBinding> listener;

    public SelectOperationAdapter(List<OperationBean> mDataList, OnItemClickListener<OperationBean, ItemSelectOperationBinding> listener) {
        super(mDataList);
        this.listener = listener;
    }

    @Override
    protected void onBindItem(final ItemSelectOperationBinding binding, final OperationBean item) {
        binding.setBean(item);
        // Forces the bean onto the views now rather than on the next frame, so a recycled row
        // shows its own operation.
        binding.executePendingBindings();
        binding.llMain.setOnClickListener(
                v -> {
                    if (listener != null) {
                        listener.onItemClick(binding, item);
                    }

                    // Runs after the listener, so the click is tracked whatever the listener does,
                    // unless it throws.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

    }

}
