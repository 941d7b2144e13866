/*
 * Shows the breakdown of a single fee type that the caller passes in as an intent extra. The
 * static launcher puts a CostType into the intent, and onCreate reads it back. The list shows
 * every detail entry, while the summary fields (total, fee cycle, charging standard, area,
 * receivable and discount) come only from the first entry. If the extra is absent, the screen
 * stays as the layout defines it.
 */
package com.smart.cloud.live.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityPayCostDetailBinding;
import com.smart.cloud.live.pay.adapter.PayCostDetailAdapter;
import com.smart.cloud.live.pay.bean.PayFeesBean;
import com.smart.sdk.iowner.entity.CostDetailType;

import java.util.List;

/**
 * @Description: 缴费明细 页面
 */

public class PayCostDetailActivity extends DataBindingActivity<ActivityPayCostDetailBinding> {
    private static final String COST_TYPE = "cost_type";

    /**
     * Does nothing when context is null; costType is read back with getSerializableExtra, so it
     * has to travel as a Serializable extra.
     */
    public static void gotoOwnerPayCostDetailActivity(Context context, PayFeesBean.CostType costType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PayCostDetailActivity.class);
        intent.putExtra(COST_TYPE, costType);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_pay_cost_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // The string that Html.fromHtml gives for this entity is put in front of every amount on
        // the screen.
        String yuanSymbol = "" + Html.fromHtml("&yen");
        PayFeesBean.CostType costType = (PayFeesBean.CostType) getIntent().getSerializableExtra(COST_TYPE);
        if (costType != null) {
            // The list receives the whole detail list, but the header fields below read only its
            // first element.
            setAdapter(costType.getCostDetailTypeList());
            mBinding.tvTotalAmount.setText(yuanSymbol + costType.getTotalFees());
            if (costType.getCostDetailTypeList() != null && costType.getCostDetailTypeList().size() > 0) {
                CostDetailType costDetailType = costType.getCostDetailTypeList().get(0);
                String feeCycleStart = costDetailType.getFeeCycleStart();
                String feeCycleEnd = costDetailType.getFeeCycleEnd();
                // An empty or null cycle bound is shown as "-". For example, start "A" with an
                // empty end formats as "A" and "-" into date_until_hint.
                mBinding.tvDate.setText(String.format(getString(R.string.date_until_hint),
                        TextUtils.isEmpty(feeCycleStart) ? "-" : feeCycleStart,
                        TextUtils.isEmpty(feeCycleEnd) ? "-" : feeCycleEnd
                ));
                // A flag of "1" shows the fixed amount; any other value, including null, shows the
                // unit price and, further down, the house area. If the chosen value is empty, the
                // text view is left unchanged.
                if ("1".equals(costDetailType.getFixAmountOrNot())) {
                    if (!TextUtils.isEmpty(costDetailType.getFixAmount())) {
                        mBinding.tvChargingStandard.setText(String.format(getString(R.string.quota_hint), costDetailType.getFixAmount()));
                    }
                } else {
                    if (!TextUtils.isEmpty(costDetailType.getUnitPrice())) {
                        mBinding.tvChargingStandard.setText(String.format(getString(R.string.dollar_square_meter), costDetailType.getUnitPrice()));
                    }
                }
                if (!"1".equals(costDetailType.getFixAmountOrNot())) {
                    mBinding.tvUseLevel.setText(costDetailType.getHouseArea() + "㎡");

                }
                mBinding.tvAmountReceivable.setText(yuanSymbol + costDetailType.getPayAbleAmount());
                // The discount row is only filled when the amount string is non-empty.
                if (!TextUtils.isEmpty(costDetailType.getPromotionAmount())) {
                    mBinding.tvDiscountAmount.setText(yuanSymbol + costDetailType.getPromotionAmount());
                }

            }
        }

    }

    /**
     * Called once from initData with the raw list from the extra.
     */
    private void setAdapter(List<CostDetailType> costDetailTypeList) {
        PayCostDetailAdapter adapter = new PayCostDetailAdapter(costDetailTypeList);
        mBinding.rvBillDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBillDetail.setAdapter(adapter);
    }
}
