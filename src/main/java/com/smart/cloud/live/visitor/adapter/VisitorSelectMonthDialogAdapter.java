/*
 * Shows month-period options as rows that toggle their checked flag in place; the caller reads the
 * choices back from the same list.
 */
package com.smart.cloud.live.visitor.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemVisitorSelectMonthBinding;
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;

import java.util.List;

public class VisitorSelectMonthDialogAdapter extends DataBindingAdapter<VisitorPeriodBean, ItemVisitorSelectMonthBinding> {
    public VisitorSelectMonthDialogAdapter(List<VisitorPeriodBean> data) {
        super(data);
    }

    public List<VisitorPeriodBean> getAllWeekList() {
        // Returns the adapter's own list rather than a copy, so it reflects every toggle made so
        // far.
        return mDataList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visitor_select_month;
    }

    @Override
    protected void onBindItem(ItemVisitorSelectMonthBinding binding, VisitorPeriodBean item) {
        binding.setBean(item);
        binding.executePendingBindings();
        binding.llMain.setOnClickListener(v -> {
            // Flips the model flag and then rebinds at once, so the row redraws without an adapter
            // notify.
            item.setChecked(!item.isChecked());
            binding.setBean(item);
            binding.executePendingBindings();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
