/*
 * Holds direct references to the container and text view of a house-name row. It declares no
 * bindable variables, so any content is set through llHousesName and tvHousesName directly. The
 * static inflate and bind methods create or recover an instance for item_houses_name. The
 * overloads without a component pass DataBindingUtil's default component on.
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
 * Binding for R.layout.item_houses_name, in the shape the data-binding compiler gives it.
 */
public abstract class ItemHousesNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHousesName;
    @NonNull
    public final android.widget.TextView tvHousesName;

    /**
     * The subclass passes the container and then the text view, in this order, from the array
     * mapBindings fills.
     */
    protected ItemHousesNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHousesName
        , android.widget.TextView tvHousesName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHousesName = llHousesName;
        this.tvHousesName = tvHousesName;
    }

    @NonNull
    public static ItemHousesNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHousesNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHousesNameBinding>inflateInternal(inflater, R.layout.item_houses_name, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHousesNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHousesNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHousesNameBinding>inflateInternal(inflater, R.layout.item_houses_name, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_houses_name instead of inflating a new one.
     */
    public static ItemHousesNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHousesNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHousesNameBinding)bind(component, view, R.layout.item_houses_name);
    }
}
