/*
 * Shows week-day period options and flips an option's checked flag when its check box is tapped;
 * the list read back through getAllWeekList carries the selection.
 */
package com.smart.cloud.live.visitor.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemVisitorSelectWeekBinding;
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;

import java.util.List;

public class VisitorSelectWeekDialogAdapter extends DataBindingAdapter<VisitorPeriodBean, ItemVisitorSelectWeekBinding> {
    public VisitorSelectWeekDialogAdapter(List<VisitorPeriodBean> data) {
        super(data);
    }

    public List<VisitorPeriodBean> getAllWeekList() {
        // This is the list the adapter holds, so the caller sees every toggle.
        return mDataList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visitor_select_week;
    }

    @Override
    protected void onBindItem(ItemVisitorSelectWeekBinding binding, VisitorPeriodBean item) {
        binding.setBean(item);
        binding.executePendingBindings();
        binding.cbWeek.setOnClickListener(v -> {
            // Only the model changes here. Unlike the month adapter, the binding isn't
            // re-executed, so bound views pick up the new flag on the next bind.
            item.setChecked(!item.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
