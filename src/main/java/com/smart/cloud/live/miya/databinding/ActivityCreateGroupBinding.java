/*
 * Declares the typed view fields and the groupDeviceBean variable for the create-group layout, and
 * offers static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component. Each inflate ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_create_group, and each bind looks up the binding of an existing view by that
 * same layout id. A subclass fills the final fields once through the protected constructor and
 * supplies setGroupDeviceBean.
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
 * Binding for R.layout.activity_create_group, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
    /**
     * Binding of the included title bar layout, not a plain view; its views are reached through
     * it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroupDevice;
    @Bindable
    protected java.util.List mGroupDeviceBean;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     */
    protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle
        , androidx.recyclerview.widget.RecyclerView rvGroupDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rvGroupDevice = rvGroupDevice;
    }

    public abstract void setGroupDeviceBean(@Nullable java.util.List GroupDeviceBean);

    @Nullable
    public java.util.List getGroupDeviceBean() {
        return mGroupDeviceBean;
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent, and attachToRoot decides whether the inflated view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and without parent layout params.
        return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
    }

    public static ActivityCreateGroupBinding bind(@NonNull View view) {
        // For a layout already inflated elsewhere, this returns its binding instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
    }
}
