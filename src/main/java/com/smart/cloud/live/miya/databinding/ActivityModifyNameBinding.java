/*
 * Exposes the EditText and the included title bar's binding for the modify-name layout, and gives
 * static ways to inflate that layout or bind a view already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_modify_name, taking DataBindingUtil's
 * default component when none is given. bind does the same for an existing view. The subclass
 * fills the two final fields once through the protected constructor.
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
 * Binding for R.layout.activity_modify_name, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityModifyNameBinding extends ViewDataBinding {
    /**
     * The only EditText exposed. Nothing here sets it, so its text is read and written directly
     * through this field.
     */
    @NonNull
    public final android.widget.EditText etInput;
    /**
     * Binding of the included title bar layout; its variables are set through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle;

    protected ActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.includeTitle = includeTitle;
    }

    @NonNull
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; the result is cast to this type.
        return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without parent layout params.
        return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, null, false, component);
    }

    public static ActivityModifyNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of R.layout.activity_modify_name.
        return (ActivityModifyNameBinding)bind(component, view, R.layout.activity_modify_name);
    }
}
