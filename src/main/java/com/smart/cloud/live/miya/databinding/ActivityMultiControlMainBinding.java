/*
 * Declares the typed handles for the views of the multi-control activity layout, and the static
 * entry points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate and bind overload that takes no component argument forwards to its counterpart, passing
 * DataBindingUtil's default component. Those counterparts hand
 * R.layout.activity_multi_control_main to ViewDataBinding, which builds the binding. The
 * constructor only stores the four handles it is given.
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
 * Binding for R.layout.activity_multi_control_main, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityMultiControlMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flMain;
    /**
     * This is the binding of the included title bar, not a plain view, so the concrete subclass
     * can run that binding's own passes inside its own passes.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final com.smart.cloud.live.widget.ControlViewPager vpDevice;
    @NonNull
    public final com.smart.cloud.live.widget.ControlViewPager vpGallery;

    /**
     * _localFieldCount goes straight to the ViewDataBinding constructor. The handles are stored
     * exactly as they are passed in.
     */
    protected ActivityMultiControlMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flMain
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle
        , com.smart.cloud.live.widget.ControlViewPager vpDevice
        , com.smart.cloud.live.widget.ControlViewPager vpGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMain = flMain;
        this.includeTitle = includeTitle;
        this.vpDevice = vpDevice;
        this.vpGallery = vpGallery;
    }

    @NonNull
    public static ActivityMultiControlMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiControlMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated view is not added to root. Root then only
        // supplies the layout params for it.
        return ViewDataBinding.<ActivityMultiControlMainBinding>inflateInternal(inflater, R.layout.activity_multi_control_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultiControlMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiControlMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return ViewDataBinding.<ActivityMultiControlMainBinding>inflateInternal(inflater, R.layout.activity_multi_control_main, null, false, component);
    }

    public static ActivityMultiControlMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMultiControlMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_multi_control_main layout, because the base
        // bind result is cast to this type.
        return (ActivityMultiControlMainBinding)bind(component, view, R.layout.activity_multi_control_main);
    }
}
