/*
 * Holds typed references to the included title bar's binding and one TextView of the device-height
 * setting layout, and supplies static factories that inflate or bind it. The overloads without a
 * component forward DataBindingUtil's default component. Every path ends in ViewDataBinding with
 * R.layout.activity_device_height_setting, and the result is cast to this type. No variables are
 * declared, so screens work on the views through the two fields.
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
 * Binding for R.layout.activity_device_height_setting, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityDeviceHeightSettingBinding extends ViewDataBinding {
    /**
     * Binding of the included title bar layout; its views are reached through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle;
    /**
     * The one TextView this layout exposes by id.
     */
    @NonNull
    public final android.widget.TextView tvWifiSignal;

    /**
     * The subclass passes the views it found in the layout. They are stored once, as the fields
     * are final.
     */
    protected ActivityDeviceHeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle
        , android.widget.TextView tvWifiSignal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.tvWifiSignal = tvWifiSignal;
    }

    @NonNull
    public static ActivityDeviceHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type; component
        // may be null.
        return ViewDataBinding.<ActivityDeviceHeightSettingBinding>inflateInternal(inflater, R.layout.activity_device_height_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityDeviceHeightSettingBinding>inflateInternal(inflater, R.layout.activity_device_height_setting, null, false, component);
    }

    public static ActivityDeviceHeightSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceHeightSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of R.layout.activity_device_height_setting.
        return (ActivityDeviceHeightSettingBinding)bind(component, view, R.layout.activity_device_height_setting);
    }
}
