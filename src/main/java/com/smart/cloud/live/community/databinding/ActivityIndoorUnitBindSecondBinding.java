/*
 * Abstract binding type for the second indoor unit step. Its public final fields hold the
 * next-step button, an image view, a text view, a plain View and the binding of an included title
 * bar, all set once by the protected constructor. Static factories either inflate the layout or
 * bind a view already inflated from it. Each overload without a component passes the default
 * DataBindingComponent to a deprecated overload that does the work.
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
 * Binding for R.layout.activity_indoor_unit_bind_second, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityIndoorUnitBindSecondBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNextStep;
    @NonNull
    public final android.widget.ImageView ivAddDevice;
    /**
     * This field holds the included layout's own binding, not a view, so its bindings and views
     * are reached through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final android.widget.TextView tvConnectNetwork;
    @NonNull
    public final android.view.View viewTitleBottom;

    /**
     * The local field count goes to the base class; the five arguments are stored as given, in the
     * order the fields are declared.
     */
    protected ActivityIndoorUnitBindSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNextStep
        , android.widget.ImageView ivAddDevice
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , android.widget.TextView tvConnectNetwork
        , android.view.View viewTitleBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.ivAddDevice = ivAddDevice;
        // The included title bar binding is stored like the views; how it is rebound depends on
        // the concrete subclass.
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.tvConnectNetwork = tvConnectNetwork;
        this.viewTitleBottom = viewTitleBottom;
    }

    @NonNull
    public static ActivityIndoorUnitBindSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitBindSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_indoor_unit_bind_second and returns its binding cast to this
        // type.
        return ViewDataBinding.<ActivityIndoorUnitBindSecondBinding>inflateInternal(inflater, R.layout.activity_indoor_unit_bind_second, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIndoorUnitBindSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitBindSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root view in a
        // hierarchy.
        return ViewDataBinding.<ActivityIndoorUnitBindSecondBinding>inflateInternal(inflater, R.layout.activity_indoor_unit_bind_second, null, false, component);
    }

    public static ActivityIndoorUnitBindSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndoorUnitBindSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from this layout.
        return (ActivityIndoorUnitBindSecondBinding)bind(component, view, R.layout.activity_indoor_unit_bind_second);
    }
}
