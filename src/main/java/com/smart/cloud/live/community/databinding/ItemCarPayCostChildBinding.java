/*
 * Exposes the two text views of the item_car_pay_cost_child layout, tvMoney and tvPayCostDate,
 * along with the static ways to obtain a binding for it. The layout declares no variables, so
 * there is no setter or getter, and callers fill the views directly. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. bind attaches to a view already inflated
 * from it.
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
 * Binding for R.layout.item_car_pay_cost_child, in the shape the data-binding compiler gives it.
 */
public abstract class ItemCarPayCostChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPayCostDate;

    /**
     * Only stores the references; the subclass passes them in from its mapped bindings array.
     */
    protected ItemCarPayCostChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMoney
        , android.widget.TextView tvPayCostDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvPayCostDate = tvPayCostDate;
    }

    /**
     * With attachToRoot false, the parent supplies layout params without the view being added to
     * it.
     */
    @NonNull
    public static ItemCarPayCostChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostChildBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_child, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarPayCostChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostChildBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_child, null, false, component);
    }

    /**
     * Uses the default binding component. The view must come from item_car_pay_cost_child for the
     * cast to hold.
     */
    public static ItemCarPayCostChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarPayCostChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarPayCostChildBinding)bind(component, view, R.layout.item_car_pay_cost_child);
    }
}
