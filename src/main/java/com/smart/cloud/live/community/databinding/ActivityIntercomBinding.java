/*
 * Abstract binding type for the intercom call screen. Its public final fields hold six buttons,
 * the binding of an included title bar and a SurfaceView, all set once through the protected
 * constructor. Static inflate and bind factories create the views from the layout or attach to
 * views already inflated from it. Each overload without a component passes the default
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
 * Binding for R.layout.activity_intercom, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityIntercomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAnswer;
    @NonNull
    public final android.widget.Button btnHandsFree;
    @NonNull
    public final android.widget.Button btnHangup;
    @NonNull
    public final android.widget.Button btnHangupOther;
    @NonNull
    public final android.widget.Button btnSnapPhoto;
    @NonNull
    public final android.widget.Button btnUnlock;
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    /**
     * A SurfaceView draws on its own surface, so code that draws into it works with that surface
     * rather than through normal view drawing.
     */
    @NonNull
    public final android.view.SurfaceView svDisplay;

    /**
     * The local field count goes to the base class; the eight arguments are stored in declaration
     * order with no checks.
     */
    protected ActivityIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAnswer
        , android.widget.Button btnHandsFree
        , android.widget.Button btnHangup
        , android.widget.Button btnHangupOther
        , android.widget.Button btnSnapPhoto
        , android.widget.Button btnUnlock
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , android.view.SurfaceView svDisplay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnswer = btnAnswer;
        this.btnHandsFree = btnHandsFree;
        this.btnHangup = btnHangup;
        this.btnHangupOther = btnHangupOther;
        this.btnSnapPhoto = btnSnapPhoto;
        this.btnUnlock = btnUnlock;
        // The included title bar binding is kept alongside the views so callers can reach its
        // fields and setters.
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.svDisplay = svDisplay;
    }

    @NonNull
    public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_intercom and returns its binding cast to this type.
        return ViewDataBinding.<ActivityIntercomBinding>inflateInternal(inflater, R.layout.activity_intercom, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller is responsible for adding the returned root view.
        return ViewDataBinding.<ActivityIntercomBinding>inflateInternal(inflater, R.layout.activity_intercom, null, false, component);
    }

    public static ActivityIntercomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntercomBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from this layout.
        return (ActivityIntercomBinding)bind(component, view, R.layout.activity_intercom);
    }
}
