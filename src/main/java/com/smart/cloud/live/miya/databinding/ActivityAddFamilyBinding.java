/*
 * Gives typed access to the activity_add_family layout. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated
 * view. Both use the default DataBindingComponent unless one is passed. The layout exposes no
 * views with ids, so the class has no view fields.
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
 * Binding for R.layout.activity_add_family, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityAddFamilyBinding extends ViewDataBinding {

    /**
     * Passes the binding component, the root view and the number of observed local fields to
     * ViewDataBinding.
     */
    protected ActivityAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, null, false, component);
    }

    public static ActivityAddFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from activity_add_family; the cast is
        // needed because the base bind result is untyped.
        return (ActivityAddFamilyBinding)bind(component, view, R.layout.activity_add_family);
    }
}
