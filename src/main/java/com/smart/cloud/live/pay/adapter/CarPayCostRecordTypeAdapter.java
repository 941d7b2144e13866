/*
 * Binds vehicle payment records, one CarBillRecordDetailDTO per row, showing the payment after the
 * currency sign. Taps on a row are reported to the listener supplied by
 * CarPayCostRecordParentAdapter.
 */
package com.smart.cloud.live.pay.adapter;

import android.text.Html;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemCarPayCostRecordChildBinding;
import com.smart.sdk.iowner.entity.CarBillRecordDetailDTO;

import java.util.List;

/**
 * @desc :缴费记录
 *
 */
public class CarPayCostRecordTypeAdapter extends DataBindingAdapter<CarBillRecordDetailDTO, ItemCarPayCostRecordChildBinding> {
    private final String yuan;
    /**
     * Optional and set after construction. While it is null, a tap is only tracked by analytics.
     */
    private CarPayCostRecordParentAdapter.onItemClickListener itemClickListener;

    public void setItemClickListener(CarPayCostRecordParentAdapter.onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CarPayCostRecordTypeAdapter(List<CarBillRecordDetailDTO> data) {
        super(data);
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_pay_cost_record_child;
    }

    @Override
    protected void onBindItem(ItemCarPayCostRecordChildBinding binding, CarBillRecordDetailDTO data) {
        binding.tvMoney.setText(yuan + data.getPayment());
        // Each bind replaces the click listener, so a recycled row reports the record it now
        // shows.
        binding.clMain.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemParent(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }
}
