/*
 * Shows a list of reason strings and reports the tapped one through an optional listener. Each tap
 * is also sent to the Sensors Data click tracker.
 */
package com.smart.cloud.live.visitor.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemVisitorRegisterReasonBinding;

import java.util.List;

public class VisitorRegisterReasonAdapter extends DataBindingAdapter<String, ItemVisitorRegisterReasonBinding> {
    /**
     * Read on each click rather than at bind time, so rows bound before it was set still report to
     * it.
     */
    private OnItemClickListener onItemClickListener;
    public VisitorRegisterReasonAdapter(List<String> data) {
        super(data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visitor_register_reason;
    }

    @Override
    protected void onBindItem(ItemVisitorRegisterReasonBinding binding, String item) {
        binding.setStr(item);
        binding.executePendingBindings();
        // The lambda captures this row's string, and each rebind replaces the row's previous click
        // listener.
        binding.llParent.setOnClickListener(v -> {
            if (onItemClickListener != null){
                onItemClickListener.onClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnItemClickListener{
        void onClick(String reason);
    }
}
