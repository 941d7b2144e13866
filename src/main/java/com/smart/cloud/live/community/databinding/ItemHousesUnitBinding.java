/*
 * Wraps the item_houses_unit layout. Two public fields give typed access to its LinearLayout and
 * TextView. Static methods either inflate the layout or attach to a view already inflated from it.
 * Each overload ends in a ViewDataBinding helper given R.layout.item_houses_unit, which returns
 * the concrete subclass whose constructor fills the fields.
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
 * Binding for R.layout.item_houses_unit, in the shape the data-binding compiler gives it.
 */
public abstract class ItemHousesUnitBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so a held binding keeps pointing at the
     * same views.
     */
    @NonNull
    public final android.widget.LinearLayout llHousesUnit;
    @NonNull
    public final android.widget.TextView tvHousesUnit;

    protected ItemHousesUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHousesUnit
        , android.widget.TextView tvHousesUnit
    ) {
        // The parent stores the component and root and sizes its observer slots from
        // _localFieldCount before the views are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHousesUnit = llHousesUnit;
        this.tvHousesUnit = tvHousesUnit;
    }

    @NonNull
    public static ItemHousesUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not choose one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHousesUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHousesUnitBinding>inflateInternal(inflater, R.layout.item_houses_unit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHousesUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHousesUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached, and
        // LayoutInflater does not apply its XML layout params until a parent adds it.
        return ViewDataBinding.<ItemHousesUnitBinding>inflateInternal(inflater, R.layout.item_houses_unit, null, false, component);
    }

    public static ItemHousesUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHousesUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_houses_unit.
        return (ItemHousesUnitBinding)bind(component, view, R.layout.item_houses_unit);
    }
}
