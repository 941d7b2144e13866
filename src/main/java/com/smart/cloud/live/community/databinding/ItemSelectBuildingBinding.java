/*
 * Gives typed access to the two views of the building-selection item, a ConstraintLayout container
 * and the name text, and supplies static factories that inflate that layout or bind an existing
 * view. The overloads without a component fetch DataBindingUtil's default component and forward,
 * so every factory ends in ViewDataBinding with this layout's id.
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
 * Binding for R.layout.item_select_building, in the shape the data-binding compiler gives it.
 */
public abstract class ItemSelectBuildingBinding extends ViewDataBinding {
    /**
     * Final, and set once by the constructor from the slots that the subclass found by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBuildingItem;
    @NonNull
    public final android.widget.TextView tvBuildingName;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
     * observes no fields.
     */
    protected ItemSelectBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBuildingItem
        , android.widget.TextView tvBuildingName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBuildingItem = clBuildingItem;
        this.tvBuildingName = tvBuildingName;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the view is left
     * detached.
     */
    @NonNull
    public static ItemSelectBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectBuildingBinding>inflateInternal(inflater, R.layout.item_select_building, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means no parent layout parameters are applied to the inflated root.
     */
    @NonNull
    @Deprecated
    public static ItemSelectBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectBuildingBinding>inflateInternal(inflater, R.layout.item_select_building, null, false, component);
    }

    public static ItemSelectBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectBuildingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectBuildingBinding)bind(component, view, R.layout.item_select_building);
    }
}
