/*
 * Abstract binding type for the house member screen. It exposes the add button and the member list
 * as public final fields and offers static factories that either inflate the layout or bind a view
 * already inflated from it. Each factory that takes no component passes the default
 * DataBindingComponent to its deprecated overload, and that overload does the work. The concrete
 * binding fills the fields once, through the protected constructor.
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
 * Binding for R.layout.activity_houses_member, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityHousesMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddHousesMember;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHousesMember;

    /**
     * _localFieldCount goes straight to the base class; the views are stored as given, with no
     * null checks.
     */
    protected ActivityHousesMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddHousesMember
        , androidx.recyclerview.widget.RecyclerView rvHousesMember
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddHousesMember = btnAddHousesMember;
        this.rvHousesMember = rvHousesMember;
    }

    @NonNull
    public static ActivityHousesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_houses_member and returns the binding created for it, cast to
        // this type.
        return ViewDataBinding.<ActivityHousesMemberBinding>inflateInternal(inflater, R.layout.activity_houses_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHousesMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHousesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityHousesMemberBinding>inflateInternal(inflater, R.layout.activity_houses_member, null, false, component);
    }

    public static ActivityHousesMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHousesMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was inflated from this layout.
        return (ActivityHousesMemberBinding)bind(component, view, R.layout.activity_houses_member);
    }
}
