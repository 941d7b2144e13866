/*
 * Declares the typed RecyclerView and confirm text of the pwnd_add_group_failed layout, plus
 * factories that inflate that layout or wrap an existing view of it through the data-binding
 * library. No bindable variables exist, so the code that holds this binding drives the list and
 * the text.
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
 * Binding for R.layout.pwnd_add_group_failed, in the shape the data-binding compiler gives it.
 */
public abstract class PwndAddGroupFailedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddDeviceFailed;
    @NonNull
    public final android.widget.TextView tvConfirm;

    protected PwndAddGroupFailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAddDeviceFailed
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAddDeviceFailed = rvAddDeviceFailed;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static PwndAddGroupFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwndAddGroupFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the new view, and attachToRoot decides
        // whether the view is also added to root.
        return ViewDataBinding.<PwndAddGroupFailedBinding>inflateInternal(inflater, R.layout.pwnd_add_group_failed, root, attachToRoot, component);
    }
    @NonNull
    public static PwndAddGroupFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwndAddGroupFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<PwndAddGroupFailedBinding>inflateInternal(inflater, R.layout.pwnd_add_group_failed, null, false, component);
    }

    public static PwndAddGroupFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PwndAddGroupFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a pwnd_add_group_failed layout, or the cast may fail.
        return (PwndAddGroupFailedBinding)bind(component, view, R.layout.pwnd_add_group_failed);
    }
}
