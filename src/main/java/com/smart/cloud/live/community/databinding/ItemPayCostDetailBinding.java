/*
 * Wraps item_pay_cost_detail. It exposes the tv_cost text view, carries one bindable
 * CostDetailType variable, and provides the static inflate and bind entry points. The variable
 * sits in a protected field read by the getter, while the setter is abstract so the subclass can
 * store it, mark it dirty and schedule the text update. Inflate and bind pass
 * R.layout.item_pay_cost_detail to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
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
 * Binding for R.layout.item_pay_cost_detail, in the shape the data-binding compiler gives it.
 */
public abstract class ItemPayCostDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCost;
    @Bindable
    protected com.smart.sdk.iowner.entity.CostDetailType mCostDetailType;

    protected ItemPayCostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCost = tvCost;
    }

    /**
     * Implementations must write mCostDetailType, because the getter reads nothing else.
     */
    public abstract void setCostDetailType(@Nullable com.smart.sdk.iowner.entity.CostDetailType CostDetailType);

    @Nullable
    public com.smart.sdk.iowner.entity.CostDetailType getCostDetailType() {
        // Returns null until a value has been set.
        return mCostDetailType;
    }

    @NonNull
    public static ItemPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPayCostDetailBinding>inflateInternal(inflater, R.layout.item_pay_cost_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPayCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent: the view is returned unattached, without its XML layout params.
        return ViewDataBinding.<ItemPayCostDetailBinding>inflateInternal(inflater, R.layout.item_pay_cost_detail, null, false, component);
    }

    public static ItemPayCostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPayCostDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_pay_cost_detail.
        return (ItemPayCostDetailBinding)bind(component, view, R.layout.item_pay_cost_detail);
    }
}
