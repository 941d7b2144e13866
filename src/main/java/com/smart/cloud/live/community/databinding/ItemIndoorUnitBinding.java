/*
 * Wraps item_indoor_unit, giving typed access to its two text views and static methods that
 * inflate the layout or bind a view already inflated from it. The simple overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.item_indoor_unit to ViewDataBinding, whose returned subclass fills both fields in its
 * constructor.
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
 * Binding for R.layout.item_indoor_unit, in the shape the data-binding compiler gives it.
 */
public abstract class ItemIndoorUnitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHouseName;
    @NonNull
    public final android.widget.TextView tvIndoorUnitName;

    protected ItemIndoorUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHouseName
        , android.widget.TextView tvIndoorUnitName
    ) {
        // The parent stores the component and root and sizes its observer slots from
        // _localFieldCount; the two views are set after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHouseName = tvHouseName;
        this.tvIndoorUnitName = tvIndoorUnitName;
    }

    @NonNull
    public static ItemIndoorUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndoorUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot matters only when a root is given.
        return ViewDataBinding.<ItemIndoorUnitBinding>inflateInternal(inflater, R.layout.item_indoor_unit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIndoorUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndoorUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false: the view is returned unattached and its XML layout
        // params are not applied.
        return ViewDataBinding.<ItemIndoorUnitBinding>inflateInternal(inflater, R.layout.item_indoor_unit, null, false, component);
    }

    public static ItemIndoorUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIndoorUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_indoor_unit.
        return (ItemIndoorUnitBinding)bind(component, view, R.layout.item_indoor_unit);
    }
}
