/*
 * Binds one cost type per row under an owner bill: its total, its name, the currency sign, and a
 * check box that mirrors its partCheck flag. Tapping the row opens PayCostDetailActivity for that
 * cost type. A user tap on the box updates partCheck and reports through onItemStateChange, which
 * PayCostAdapter uses to keep the parent's check-all state in step.
 */
package com.smart.cloud.live.pay.adapter;

import android.content.Context;
import android.text.Html;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemPayCostChildBinding;
import com.smart.cloud.live.pay.bean.PayFeesBean;
import com.smart.cloud.live.pay.view.PayCostDetailActivity;

import java.util.List;

public class PayCostTypeAdapter extends DataBindingAdapter<PayFeesBean.CostType, ItemPayCostChildBinding> {
    private final String yuan;
    private final onItemClickListener clickListener;
    private final Context mContext;

    public PayCostTypeAdapter(Context context, List<PayFeesBean.CostType> dataList, PayCostTypeAdapter.onItemClickListener clickListener) {
        super(dataList);
        this.clickListener = clickListener;
        this.mContext = context;
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_cost_child;
    }

    @Override
    protected void onBindItem(ItemPayCostChildBinding binding, PayFeesBean.CostType data) {
        binding.tvMoney.setText(data.getTotalFees().toString());
        binding.tvBillDetail.setText(data.getCostType());
        binding.tvYuany.setText(yuan);
        // Set before the listener is replaced. An older listener may see this change, but the
        // isPressed test below keeps it from acting.
        binding.rbCheckAll.setChecked(data.isPartCheck());
        binding.llMain.setOnClickListener(v -> {
            PayCostDetailActivity.gotoOwnerPayCostDetailActivity(mContext, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only touch changes go on; the rebind after the parent's notifyDataSetChanged calls
            // setChecked without a press. partCheck is only updated when a listener is set.
            if (buttonView.isPressed()) {
                if (clickListener != null) {
                    data.setPartCheck(isChecked);
                    clickListener.onItemStateChange(isChecked, data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    public interface onItemClickListener {
        void onItemStateChange(boolean isCheck, PayFeesBean.CostType costType);
    }


}
