/*
 * Provides a binding type for the item_car_pay_cost_detail layout. The layout exposes no named
 * views and no variables, so the class carries only the static factory methods. All inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, either inside a parent
 * (attached or not) or with no parent at all. bind wraps a view already inflated from the layout,
 * and callers reach its views through getRoot().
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
 * Binding for R.layout.item_car_pay_cost_detail, in the shape the data-binding compiler gives it.
 */
public abstract class ItemCarPayCostDetailBinding extends ViewDataBinding {

    /**
     * Passes no view references, because the layout has no views with ids to expose.
     */
    protected ItemCarPayCostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostDetailBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostDetailBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_detail, null, false, component);
    }

    /**
     * The cast holds only for a view inflated from item_car_pay_cost_detail.
     */
    public static ItemCarPayCostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarPayCostDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarPayCostDetailBinding)bind(component, view, R.layout.item_car_pay_cost_detail);
    }
}
