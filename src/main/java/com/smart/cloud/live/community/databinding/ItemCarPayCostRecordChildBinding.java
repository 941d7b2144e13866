/*
 * Exposes the two views of the item_car_pay_cost_record_child layout as typed fields and offers
 * the ways to obtain a binding for it. The inflate overloads create the views from the layout, and
 * the bind overloads wrap a view that was already inflated from it. Both routes end in
 * ViewDataBinding helpers keyed by this layout id, which choose the concrete subclass, so callers
 * never call the constructor themselves.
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
 * Binding for R.layout.item_car_pay_cost_record_child, in the shape the data-binding compiler gives it.
 */
public abstract class ItemCarPayCostRecordChildBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass passes in the view it found, and the same object stays here
     * for the binding's whole life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.TextView tvMoney;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the base class uses it as the number of
     * observable fields it may track.
     */
    protected ItemCarPayCostRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static ItemCarPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, except that the binding component comes from the caller instead
     * of the default.
     */
    @NonNull
    @Deprecated
    public static ItemCarPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostRecordChildBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_record_child, root, attachToRoot, component);
    }
    /**
     * With no parent, the root view gets no layout params from a container until it is added to
     * one.
     */
    @NonNull
    public static ItemCarPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostRecordChildBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_record_child, null, false, component);
    }

    /**
     * The view must be the root of this layout, because the lookup in the overload below is keyed
     * by this layout's id; that key is also what makes its cast hold.
     */
    public static ItemCarPayCostRecordChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarPayCostRecordChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarPayCostRecordChildBinding)bind(component, view, R.layout.item_car_pay_cost_record_child);
    }
}
