/*
 * Binds the fee detail rows nested under a vehicle bill, showing each actual amount after the
 * currency sign, plus an optional delay period.
 */
package com.smart.cloud.live.pay.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemCarPayCostChildBinding;
import com.smart.sdk.iowner.entity.CarBillDetailDTO;

import java.util.List;

public class CarPayCostTypeAdapter extends DataBindingAdapter<CarBillDetailDTO, ItemCarPayCostChildBinding> {
    private final String yuan;

    public CarPayCostTypeAdapter(List<CarBillDetailDTO> data) {
        super(data);
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_pay_cost_child;
    }

    @Override
    protected void onBindItem(ItemCarPayCostChildBinding binding, CarBillDetailDTO data) {
        // Hidden first so a recycled row never keeps the period of its previous item. It is shown
        // again only when both start and end times are non-empty, and then appears as
        // "(start-end)".
        binding.tvPayCostDate.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getDelayStartTime()) && !TextUtils.isEmpty(data.getDelayEndTime())){
            binding.tvPayCostDate.setVisibility(View.VISIBLE);
            binding.tvPayCostDate.setText("("+data.getDelayStartTime()+"-"+data.getDelayEndTime()+")");
        }
        binding.tvMoney.setText(yuan + data.getActAmount());

    }
}
