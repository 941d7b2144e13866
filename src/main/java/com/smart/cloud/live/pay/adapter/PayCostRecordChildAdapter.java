/*
 * Binds the cost type rows inside an owner payment record, showing each total to two decimals
 * followed by the yuan string. Tapping a row opens PayCostDetailActivity for that cost type.
 */
package com.smart.cloud.live.pay.adapter;

import android.content.Context;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemPayCostRecordChildBinding;
import com.smart.cloud.live.pay.bean.PayFeesBean;
import com.smart.cloud.live.pay.view.PayCostDetailActivity;

import java.util.List;

/**
 * @desc :缴费记录
 *
 */
public class PayCostRecordChildAdapter extends DataBindingAdapter<PayFeesBean.CostType, ItemPayCostRecordChildBinding> {
    private final Context mContext;

    public PayCostRecordChildAdapter(Context context, List<PayFeesBean.CostType> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_cost_record_child;
    }

    @Override
    protected void onBindItem(ItemPayCostRecordChildBinding binding, PayFeesBean.CostType data) {
        binding.setCostType(data);
        // %.2f always gives two decimal places, for example 12.5 becomes 12.50. String.format uses
        // the default locale, so the decimal separator follows the device.
        binding.tvPayCost.setText(String.format("%.2f", data.getTotalFees()) + mContext.getString(R.string.yuan));
        binding.executePendingBindings();
        binding.clMain.setOnClickListener(v -> {
            // The context passed to the constructor is used to start the detail screen.
            PayCostDetailActivity.gotoOwnerPayCostDetailActivity(mContext, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
