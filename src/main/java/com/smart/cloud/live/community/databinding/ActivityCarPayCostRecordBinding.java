/*
 * Declares the binding for the payment record list screen. It holds final references to the title
 * bar include, the record RecyclerView, a SmartRefreshLayout and three TextViews, plus a bindable
 * hasData flag whose setter a subclass must supply. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the activity_car_pay_cost_record layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * A utility class that provides bind method to access all of the binding fields.
 */
public abstract class ActivityCarPayCostRecordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views the subclass mapped, so
     * it is non-null for the binding's lifetime.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayRecord;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlPayCostRecord;
    @NonNull
    public final android.widget.TextView tvCostType;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvReset;
    @Bindable
    protected boolean mHasData;
    
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1,
     * for the title bar.
     */
    protected ActivityCarPayCostRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar
        , androidx.recyclerview.widget.RecyclerView rvPayRecord
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlPayCostRecord
        , android.widget.TextView tvCostType
        , android.widget.TextView tvDate
        , android.widget.TextView tvReset
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleBar = layoutTitleBar;
        this.rvPayRecord = rvPayRecord;
        this.srlPayCostRecord = srlPayCostRecord;
        this.tvCostType = tvCostType;
        this.tvDate = tvDate;
        this.tvReset = tvReset;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; writing mHasData
     * directly would not update the views.
     */
    public abstract void setHasData(boolean hasData);
    public boolean getHasData() {
        return mHasData;
    }
    @NonNull
    public static ActivityCarPayCostRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarPayCostRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityCarPayCostRecordBinding>inflateInternal(inflater, R.layout.activity_car_pay_cost_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCarPayCostRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarPayCostRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view gets no layout params from a parent.
        return ViewDataBinding.<ActivityCarPayCostRecordBinding>inflateInternal(inflater, R.layout.activity_car_pay_cost_record, null, false, component);
    }
    @NonNull
    public static ActivityCarPayCostRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarPayCostRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that is already inflated; the cast assumes
        // the view came from activity_car_pay_cost_record.
        return (ActivityCarPayCostRecordBinding)bind(component, view, R.layout.activity_car_pay_cost_record);
    }
}
