/*
 * Holds typed references to the search box and the list of the building-selection layout, and
 * offers the static ways to get one. The inflate overloads build the view tree from
 * R.layout.activity_select_building, and bind attaches to a tree that already exists. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin calls a ViewDataBinding helper with this layout
 * id, so every path ends in one of two library calls.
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
 * Binding for R.layout.activity_select_building, in the shape the data-binding compiler gives it.
 */
public abstract class ActivitySelectBuildingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchBuilding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectBuilding;

    /**
     * Only a subclass can create one. It passes in the views it found, so the public fields are
     * set once and never change afterwards.
     */
    protected ActivitySelectBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearchBuilding
        , androidx.recyclerview.widget.RecyclerView rvSelectBuilding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchBuilding = etSearchBuilding;
        this.rvSelectBuilding = rvSelectBuilding;
    }

    @NonNull
    public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectBuildingBinding>inflateInternal(inflater, R.layout.activity_select_building, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectBuildingBinding>inflateInternal(inflater, R.layout.activity_select_building, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_select_building. The library's
     * generic result is cast to this type.
     */
    public static ActivitySelectBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBuildingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectBuildingBinding)bind(component, view, R.layout.activity_select_building);
    }
}
