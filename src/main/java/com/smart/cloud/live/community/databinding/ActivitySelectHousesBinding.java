/*
 * Holds typed references to the five views of the house-selection layout: a search box, two lists,
 * and two text views. It offers the static ways to get a binding for
 * R.layout.activity_select_houses. The inflate overloads create the tree, and bind wraps a tree
 * that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, and only the twins
 * call into ViewDataBinding with the layout id.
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
 * Binding for R.layout.activity_select_houses, in the shape the data-binding compiler gives it.
 */
public abstract class ActivitySelectHousesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchHouses;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHouses;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnit;
    @NonNull
    public final android.widget.TextView tvHousesName;
    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * Only a subclass builds one. The views are passed in the order of their slots (search box,
     * houses list, unit list, name text, no-data text), and the final fields keep them for the
     * binding's lifetime.
     */
    protected ActivitySelectHousesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearchHouses
        , androidx.recyclerview.widget.RecyclerView rvHouses
        , androidx.recyclerview.widget.RecyclerView rvUnit
        , android.widget.TextView tvHousesName
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchHouses = etSearchHouses;
        this.rvHouses = rvHouses;
        this.rvUnit = rvUnit;
        this.tvHousesName = tvHousesName;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivitySelectHousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectHousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectHousesBinding>inflateInternal(inflater, R.layout.activity_select_houses, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent, so the caller must add the root to a container itself.
     */
    @NonNull
    public static ActivitySelectHousesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectHousesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectHousesBinding>inflateInternal(inflater, R.layout.activity_select_houses, null, false, component);
    }

    /**
     * Works only on the root of an activity_select_houses tree. The library resolves the layout
     * and the result is cast to this type.
     */
    public static ActivitySelectHousesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null as the component gives the same result as the default-component overload above
     * when no default component has been set.
     */
    @Deprecated
    public static ActivitySelectHousesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectHousesBinding)bind(component, view, R.layout.activity_select_houses);
    }
}
