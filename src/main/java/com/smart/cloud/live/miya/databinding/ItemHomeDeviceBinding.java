/*
 * Declares the tile's two typed views and its DeviceAndGroupBean slot, plus factories that inflate
 * the item_home_device layout or wrap an existing view of it. The library returns a concrete
 * subclass such as ItemHomeDeviceBindingImpl, which fills these fields and implements
 * setDeviceAndGroupBean. getDeviceAndGroupBean then returns whatever bean that setter last stored.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.item_home_device, in the shape the data-binding compiler gives it.
 */
public abstract class ItemHomeDeviceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.ImageView ivDevice;
    @Bindable
    protected com.smart.cloud.live.fragment.bean.DeviceAndGroupBean mDeviceAndGroupBean;

    protected ItemHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.ImageView ivDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivDevice = ivDevice;
    }

    public abstract void setDeviceAndGroupBean(@Nullable com.smart.cloud.live.fragment.bean.DeviceAndGroupBean DeviceAndGroupBean);

    @Nullable
    public com.smart.cloud.live.fragment.bean.DeviceAndGroupBean getDeviceAndGroupBean() {
        return mDeviceAndGroupBean;
    }

    @NonNull
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeDeviceBinding>inflateInternal(inflater, R.layout.item_home_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the new view is left detached, and its root
        // layout parameters are not resolved against any parent.
        return ViewDataBinding.<ItemHomeDeviceBinding>inflateInternal(inflater, R.layout.item_home_device, null, false, component);
    }

    public static ItemHomeDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_home_device layout, since the cast assumes the
        // library returns this binding type for that layout id.
        return (ItemHomeDeviceBinding)bind(component, view, R.layout.item_home_device);
    }
}
