/*
 * Declares a layout binding that holds a RecyclerView and a SmartRefreshLayout found in the
 * inflated view, plus a nullable hasData value that a subclass applies. Each static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_my_message, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityMyMessageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessage;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlMessage;
    /**
     * Null until setHasData runs; the subclass in this package unboxes a null value as false.
     */
    @Bindable
    protected java.lang.Boolean mHasData;

    protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMessage
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlMessage
    ) {
        // Passes _localFieldCount on; the subclass in this package sends 0, as it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessage = rvMessage;
        this.srlMessage = srlMessage;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setHasData(@Nullable java.lang.Boolean HasData);

    @Nullable
    public java.lang.Boolean getHasData() {
        return mHasData;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and returns its binding; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
    }

    public static ActivityMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one.
        return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
    }
}
