/*
 * Exposes the RecyclerView of the fragment_smart_home_envi_device layout and offers factory
 * methods that either inflate that layout or attach to a view that is already inflated. The
 * overloads without a component argument call the deprecated ones with DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * so a concrete subclass supplies the views.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;

public abstract class FragmentSmartHomeEnviDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDevice;

    /**
     * Stores the RecyclerView resolved by the concrete binding; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected FragmentSmartHomeEnviDeviceBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, RecyclerView rvDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDevice = rvDevice;
    }

    @NonNull
    public static FragmentSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return ViewDataBinding.<FragmentSmartHomeEnviDeviceBinding>inflateInternal(inflater, R.layout.fragment_smart_home_envi_device, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentSmartHomeEnviDeviceBinding>inflateInternal(inflater, R.layout.fragment_smart_home_envi_device, null, false, component);
    }

    public static FragmentSmartHomeEnviDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmartHomeEnviDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of
        // fragment_smart_home_envi_device.
        return (FragmentSmartHomeEnviDeviceBinding) bind(component, view, R.layout.fragment_smart_home_envi_device);
    }
}
