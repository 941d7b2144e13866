/*
 * Base type for the open-door screen's binding. It exposes no views and no variables, so callers
 * use it through its inflate and bind helpers. Each helper ends in ViewDataBinding's
 * inflateInternal or bind with layout activity_open_door.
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
 * Binding for R.layout.activity_open_door, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityOpenDoorBinding extends ViewDataBinding {

    protected ActivityOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the component, the root and the subclass's local field count reach the base class,
        // since there are no view fields to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_open_door under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityOpenDoorBinding>inflateInternal(inflater, R.layout.activity_open_door, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attachment, the view comes back unattached.
        return ViewDataBinding.<ActivityOpenDoorBinding>inflateInternal(inflater, R.layout.activity_open_door, null, false, component);
    }

    public static ActivityOpenDoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_open_door.
        return (ActivityOpenDoorBinding)bind(component, view, R.layout.activity_open_door);
    }
}
