/*
 * Binds each car in the list to a pay row; tapping the row's pay button opens the car payment
 * screen for that car's plate number and park id, then reports the click to the analytics helper.
 */
package com.smart.cloud.live.pay.adapter;

import android.content.Context;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemSelectCarPayBinding;
import com.smart.cloud.live.pay.view.PayCostActivity;
import com.smart.sdk.iowner.entity.CarDTO;

import java.util.List;

public class SelectCarPayAdapter extends DataBindingAdapter<CarDTO, ItemSelectCarPayBinding> {

    public SelectCarPayAdapter(Context mContext, List<CarDTO> mDataList) {
        super(mDataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_car_pay;
    }

    @Override
    protected void onBindItem(ItemSelectCarPayBinding binding, CarDTO model) {
        binding.setCar(model);
        // Applies the bound car to the views right away rather than on the next frame, so the row
        // already shows this car when it is laid out.
        binding.executePendingBindings();

        binding.tvPay.setOnClickListener(v -> {
            // Takes the context from the row's root view, so starting the payment screen does not
            // depend on the context passed to the constructor.
            PayCostActivity.gotoCarPaymentActivity(binding.getRoot().getContext(), model.getPlateNumber(), model.getParkId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
