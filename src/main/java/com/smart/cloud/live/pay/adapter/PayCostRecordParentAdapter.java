/*
 * Binds the outer rows of an owner's payment record. Each PayFeesBean row shows its total after
 * the currency sign, its date followed by the bill string, and a nested PayCostRecordChildAdapter
 * over its cost types. Tapping the header flips the bean's unfold flag, and unfoldUI shows or
 * hides the nested list and swaps the arrow icon.
 */
package com.smart.cloud.live.pay.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemPayCostRecordParentBinding;
import com.smart.cloud.live.pay.bean.PayFeesBean;

import java.util.List;

/**
 * @描述：业主端的我的——【缴费记录】最外层布局
 *
 */
public class PayCostRecordParentAdapter extends DataBindingAdapter<PayFeesBean, ItemPayCostRecordParentBinding> {
    private final Context mContext;
    private final String yuan;

    public PayCostRecordParentAdapter(Context context, List<PayFeesBean> dataList) {
        super(dataList);
        this.mContext = context;
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_cost_record_parent;
    }

    @Override
    protected void onBindItem(ItemPayCostRecordParentBinding binding, PayFeesBean data) {
        // Applied first so a recycled view takes this bean's fold state.
        unfoldUI(binding, data);
        // Example: a total of 30 shows as the sign followed by 30.00. The separator follows the
        // default locale.
        binding.tvMoney.setText(yuan + String.format("%.2f", data.getTotalFees()));
        binding.tvBillDate.setText(data.getDate() + mContext.getString(R.string.bill));
        // A new child adapter is built on each bind so the nested list matches the bean now bound.
        PayCostRecordChildAdapter costTypeAdapter = new PayCostRecordChildAdapter(mContext, data.getCostTypeList());
        binding.rvCostType.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCostType.setAdapter(costTypeAdapter);
        binding.llMain.setOnClickListener(v -> {
            // The fold flag lives in the bean, so it survives recycling.
            data.setUnfold(!data.isUnfold());
            unfoldUI(binding, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void unfoldUI(ItemPayCostRecordParentBinding binding, PayFeesBean data) {
        if (data.isUnfold()) {
            binding.rvCostType.setVisibility(View.VISIBLE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow2));
        } else {
            binding.rvCostType.setVisibility(View.GONE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow));
        }
    }
}
