/*
 * Wraps item_pay_cost_child and exposes five of its views as public final fields: a LinearLayout,
 * a RadioButton and three TextViews. Static methods inflate the layout or bind a view already
 * inflated from it. The non-deprecated overloads add DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding with R.layout.item_pay_cost_child and
 * return the subclass whose constructor fills all five fields.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.item_pay_cost_child, in the shape the data-binding compiler gives it.
 */
public abstract class ItemPayCostChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final android.widget.RadioButton rbCheckAll;
    @NonNull
    public final android.widget.TextView tvBillDetail;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvYuany;

    /**
     * Parameter order must match the field assignments below; because three TextView parameters
     * sit in a row, swapping two of them would still compile.
     */
    protected ItemPayCostChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMain
        , android.widget.RadioButton rbCheckAll
        , android.widget.TextView tvBillDetail
        , android.widget.TextView tvMoney
        , android.widget.TextView tvYuany
    ) {
        // Observer slots are sized from _localFieldCount, which the subclass sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.rbCheckAll = rbCheckAll;
        this.tvBillDetail = tvBillDetail;
        this.tvMoney = tvMoney;
        this.tvYuany = tvYuany;
    }

    @NonNull
    public static ItemPayCostChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayCostChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot false, root only lends layout params; with true the view is
        // also added to it.
        return ViewDataBinding.<ItemPayCostChildBinding>inflateInternal(inflater, R.layout.item_pay_cost_child, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPayCostChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayCostChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is returned unattached with its XML layout params unapplied.
        return ViewDataBinding.<ItemPayCostChildBinding>inflateInternal(inflater, R.layout.item_pay_cost_child, null, false, component);
    }

    public static ItemPayCostChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPayCostChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_pay_cost_child.
        return (ItemPayCostChildBinding)bind(component, view, R.layout.item_pay_cost_child);
    }
}
