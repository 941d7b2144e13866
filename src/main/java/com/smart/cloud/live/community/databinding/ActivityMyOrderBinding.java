/*
 * Base type for the order screen's binding. It holds the tab layout and the ViewPager2, and its
 * static inflate and bind helpers all end in ViewDataBinding's inflateInternal or bind with layout
 * activity_my_order. No variable is declared, so callers reach the screen only through these two
 * view fields.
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
 * Binding for R.layout.activity_my_order, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.smart.cloud.live.widget.MyTableLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpPayment;

    /**
     * The subclass passes views already cast from its bindings array. They are assigned once and
     * never replaced.
     */
    protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.smart.cloud.live.widget.MyTableLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 vpPayment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpPayment = vpPayment;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_order under root, attaching the result only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag return the view unattached, without a parent's
        // layout params.
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
    }

    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_order.
        return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
    }
}
