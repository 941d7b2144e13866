/*
 * Holds the views of the item_dong_device layout and the DeviceDTO shown in it, with static
 * factories that inflate the layout or adopt an existing root. The device goes in through the
 * abstract setDongDevice, which the subclass implements by storing it in mDongDevice and
 * scheduling a rebind; getDongDevice reads the same field back. As in the other factories,
 * ViewDataBinding uses this layout id to pick the concrete subclass.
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
 * Binding for R.layout.item_dong_device, in the shape the data-binding compiler gives it.
 */
public abstract class ItemDongDeviceBinding extends ViewDataBinding {
    /**
     * Final and non-null; the subclass passes it in from the row's view tree.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDongDevice;
    @NonNull
    public final android.widget.ImageView ivDongMonitor;
    @Bindable
    protected com.smart.sdk.iowner.entity.DeviceDTO mDongDevice;

    /**
     * The parameters put ivDongMonitor before clDongDevice, which is the opposite of the field
     * order; the subclass passes them in that parameter order.
     */
    protected ItemDongDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDongMonitor
        , androidx.constraintlayout.widget.ConstraintLayout clDongDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDongDevice = clDongDevice;
        this.ivDongMonitor = ivDongMonitor;
    }

    /**
     * Implemented by the subclass, which stores the value and requests a rebind, so a direct write
     * to mDongDevice would not refresh the row.
     */
    public abstract void setDongDevice(@Nullable com.smart.sdk.iowner.entity.DeviceDTO DongDevice);

    /**
     * Returns the stored device without copying it, or null when none has been set.
     */
    @Nullable
    public com.smart.sdk.iowner.entity.DeviceDTO getDongDevice() {
        return mDongDevice;
    }

    @NonNull
    public static ItemDongDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDongDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDongDeviceBinding>inflateInternal(inflater, R.layout.item_dong_device, root, attachToRoot, component);
    }
    /**
     * Inflates detached and with no parent, so the caller must add the root to a container.
     */
    @NonNull
    public static ItemDongDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDongDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDongDeviceBinding>inflateInternal(inflater, R.layout.item_dong_device, null, false, component);
    }

    /**
     * The view must be a root inflated from item_dong_device, because the lookup below is keyed by
     * that id before it casts.
     */
    public static ItemDongDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDongDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDongDeviceBinding)bind(component, view, R.layout.item_dong_device);
    }
}
