/*
 * Lists MigrationGateWayBean entries in item_select_migration_gateway rows and forwards a tap on a
 * row's clMain view to the listener, together with that row's binding and bean.
 */
package com.smart.cloud.live.device.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.device.bean.MigrationGateWayBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemSelectMigrationGatewayBinding;

import java.util.List;

public class SelectMigrationGateWayAdapter extends DataBindingAdapter<MigrationGateWayBean, ItemSelectMigrationGatewayBinding> {


    /**
     * Null is accepted; a tap then only records the analytics click.
     */
    private OnItemClickListener<MigrationGateWayBean, ItemSelectMigrationGatewayBinding> listener;

    public SelectMigrationGateWayAdapter(List<MigrationGateWayBean> list, OnItemClickListener<MigrationGateWayBean, ItemSelectMigrationGatewayBinding> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_migration_gateway;
    }

    @Override
    protected void onBindItem(ItemSelectMigrationGatewayBinding binding, MigrationGateWayBean item) {
        binding.setBean(item);
        // Each bind replaces the click listener, so a recycled row reports the bean it now shows,
        // not the earlier one.
        binding.clMain.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
