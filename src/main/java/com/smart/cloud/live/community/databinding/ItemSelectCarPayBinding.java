/*
 * Exposes the car-pay item layout, with one view addressed by id, the pay text, and one bindable
 * variable, the car, which the subclass turns into the plate number shown. Static overloads
 * without a component fetch DataBindingUtil's default and forward, so every factory reaches
 * ViewDataBinding with this layout's id. getCar returns the value last stored by setCar.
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
 * Binding for R.layout.item_select_car_pay, in the shape the data-binding compiler gives it.
 */
public abstract class ItemSelectCarPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvPay;
    @Bindable
    protected com.smart.sdk.iowner.entity.CarDTO mCar;

    protected ItemSelectCarPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPay = tvPay;
    }

    /**
     * Implementations store the car and schedule a rebind, so the text changes on the next binding
     * pass, not during the call.
     */
    public abstract void setCar(@Nullable com.smart.sdk.iowner.entity.CarDTO Car);

    @Nullable
    public com.smart.sdk.iowner.entity.CarDTO getCar() {
        return mCar;
    }

    @NonNull
    public static ItemSelectCarPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCarPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout parameters.
        return ViewDataBinding.<ItemSelectCarPayBinding>inflateInternal(inflater, R.layout.item_select_car_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectCarPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCarPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCarPayBinding>inflateInternal(inflater, R.layout.item_select_car_pay, null, false, component);
    }

    public static ItemSelectCarPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectCarPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (ItemSelectCarPayBinding)bind(component, view, R.layout.item_select_car_pay);
    }
}
