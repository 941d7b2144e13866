/*
 * Binds one CarBillDetailDTO per row of a vehicle payment record detail, showing its actual amount
 * after the currency sign.
 */
package com.smart.cloud.live.pay.adapter;

import android.text.Html;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemCarPayCostRecordDetailBinding;
import com.smart.sdk.iowner.entity.CarBillDetailDTO;

import java.util.List;

/**
 * @desc :付费记录详情
 */
public class CarPayCostRecordDetailAdapter extends DataBindingAdapter<CarBillDetailDTO, ItemCarPayCostRecordDetailBinding> {
    private final String yuan;

    public CarPayCostRecordDetailAdapter(List<CarBillDetailDTO> data) {
        super(data);
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_pay_cost_record_detail;
    }

    @Override
    protected void onBindItem(ItemCarPayCostRecordDetailBinding binding, CarBillDetailDTO data) {
        // The amount is shown exactly as getActAmount returns it, with no rounding or formatting
        // applied here.
        binding.tvCost.setText(yuan + data.getActAmount());
    }
}
