/*
 * Base binding for the environment-device row. It exposes the value text view and keeps the
 * reading bean as a bindable property, which the subclass's setBean stores and observes. The
 * static inflate and bind overloads all resolve to R.layout.item_smart_home_envi_device; those
 * without a component use DataBindingUtil's default.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * Binding for R.layout.item_smart_home_envi_device, in the shape the data-binding compiler gives it.
 */
public abstract class ItemSmartHomeEnviDeviceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvValue;
    /**
     * Set through setBean. getBean returns it as last set, and null until then.
     */
    @Bindable
    protected com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean mBean;

    protected ItemSmartHomeEnviDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvValue = tvValue;
    }

    /**
     * An implementation must register the bean for change tracking and request a rebind, not just
     * store it, or the row keeps showing old text.
     */
    public abstract void setBean(@Nullable com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean Bean);

    @Nullable
    public com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSmartHomeEnviDeviceBinding>inflateInternal(inflater, R.layout.item_smart_home_envi_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSmartHomeEnviDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSmartHomeEnviDeviceBinding>inflateInternal(inflater, R.layout.item_smart_home_envi_device, null, false, component);
    }

    public static ItemSmartHomeEnviDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSmartHomeEnviDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (ItemSmartHomeEnviDeviceBinding)bind(component, view, R.layout.item_smart_home_envi_device);
    }
}
