/*
 * Exposes the views of activity_add_members to callers. These are two EditText fields, a TextView
 * for the home role and the binding of the included title bar, all set once by the constructor.
 * The inflate overloads create the layout with the default or a given DataBindingComponent. The
 * bind overloads wrap a view already inflated from that layout.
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
 * Binding for R.layout.activity_add_members, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityAddMembersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etMemberName;
    @NonNull
    public final android.widget.EditText etPhone;
    /**
     * The title bar comes from an included layout, so it is reached as its own binding rather than
     * as a single view.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final android.widget.TextView tvHomeRole;

    /**
     * Subclasses pass the views in this parameter order; the fields are final and public, so
     * callers read them directly after inflation.
     */
    protected ActivityAddMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMemberName
        , android.widget.EditText etPhone
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , android.widget.TextView tvHomeRole
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMemberName = etMemberName;
        this.etPhone = etPhone;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.tvHomeRole = tvHomeRole;
    }

    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean decides whether the new root is attached to root; when root is given, it
        // also supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMembersBinding>inflateInternal(inflater, R.layout.activity_add_members, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMembersBinding>inflateInternal(inflater, R.layout.activity_add_members, null, false, component);
    }

    public static ActivityAddMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view inflated from activity_add_members; the cast is needed
        // because the base bind result is untyped.
        return (ActivityAddMembersBinding)bind(component, view, R.layout.activity_add_members);
    }
}
