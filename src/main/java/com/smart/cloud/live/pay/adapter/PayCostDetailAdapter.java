/*
 * Binds cost detail rows: the layout receives its CostDetailType through data binding, and the
 * payable amount is shown after the currency sign.
 */
package com.smart.cloud.live.pay.adapter;

import android.text.Html;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemPayCostDetailBinding;
import com.smart.sdk.iowner.entity.CostDetailType;

import java.util.List;

public class PayCostDetailAdapter extends DataBindingAdapter<CostDetailType, ItemPayCostDetailBinding> {
    private final String yuan;

    public PayCostDetailAdapter(List<CostDetailType> data) {
        super(data);
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_cost_detail;
    }

    @Override
    protected void onBindItem(ItemPayCostDetailBinding binding, CostDetailType data) {
        binding.setCostDetailType(data);
        // Flushes pending bindings now, before the amount text is set by hand.
        binding.executePendingBindings();
        binding.tvCost.setText(yuan + data.getPayAbleAmount());
    }
}
