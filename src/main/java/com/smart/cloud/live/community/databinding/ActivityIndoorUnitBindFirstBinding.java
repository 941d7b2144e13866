/*
 * Abstract binding type for the first step of binding an indoor unit. It exposes a back text view
 * and a next-step text view as public final fields, both set once by the protected constructor.
 * Static inflate and bind factories either create the views from the layout or attach to views
 * already inflated from it. Each overload that takes no component passes the default
 * DataBindingComponent to a deprecated overload, which does the work.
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
 * Binding for R.layout.activity_indoor_unit_bind_first, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityIndoorUnitBindFirstBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvNextStep;

    /**
     * The local field count goes to the base class unchanged; both views are stored exactly as
     * passed.
     */
    protected ActivityIndoorUnitBindFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBack
        , android.widget.TextView tvNextStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvNextStep = tvNextStep;
    }

    @NonNull
    public static ActivityIndoorUnitBindFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitBindFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_indoor_unit_bind_first and returns its binding cast to this
        // type.
        return ViewDataBinding.<ActivityIndoorUnitBindFirstBinding>inflateInternal(inflater, R.layout.activity_indoor_unit_bind_first, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIndoorUnitBindFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitBindFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root view is not yet in any
        // hierarchy.
        return ViewDataBinding.<ActivityIndoorUnitBindFirstBinding>inflateInternal(inflater, R.layout.activity_indoor_unit_bind_first, null, false, component);
    }

    public static ActivityIndoorUnitBindFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndoorUnitBindFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view that was inflated from this same layout.
        return (ActivityIndoorUnitBindFirstBinding)bind(component, view, R.layout.activity_indoor_unit_bind_first);
    }
}
