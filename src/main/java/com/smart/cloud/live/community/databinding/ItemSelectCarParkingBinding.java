/*
 * Wraps the car-parking item layout, whose single view addressed by id is the parking text, and
 * provides the inflate and bind factories for it. Overloads without a component use
 * DataBindingUtil's default and forward, so every path reaches ViewDataBinding with this layout's
 * id. The resulting binding sets tvCarParking through the protected constructor.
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
 * Binding for R.layout.item_select_car_parking, in the shape the data-binding compiler gives it.
 */
public abstract class ItemSelectCarParkingBinding extends ViewDataBinding {
    /**
     * Final, and filled once from the slot that the subclass resolves for tv_car_parking.
     */
    @NonNull
    public final android.widget.TextView tvCarParking;

    protected ItemSelectCarParkingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCarParking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCarParking = tvCarParking;
    }

    @NonNull
    public static ItemSelectCarParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCarParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCarParkingBinding>inflateInternal(inflater, R.layout.item_select_car_parking, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectCarParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCarParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the view is returned detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemSelectCarParkingBinding>inflateInternal(inflater, R.layout.item_select_car_parking, null, false, component);
    }

    public static ItemSelectCarParkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectCarParkingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (ItemSelectCarParkingBinding)bind(component, view, R.layout.item_select_car_parking);
    }
}
