/*
 * Wraps item_indoor_unit_bind_house and exposes its ImageView, LinearLayout and TextView as public
 * final fields. Static methods inflate the layout or bind a view already inflated from it. The
 * simple overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding with R.layout.item_indoor_unit_bind_house. The subclass returned
 * there fills the fields through the protected constructor.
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
 * Binding for R.layout.item_indoor_unit_bind_house, in the shape the data-binding compiler gives it.
 */
public abstract class ItemIndoorUnitBindHouseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final android.widget.TextView tvHouseName;

    /**
     * Views are assigned in parameter order, so a subclass must pass them as ivSelect, llParent,
     * tvHouseName; _localFieldCount sizes the parent's observer slots.
     */
    protected ItemIndoorUnitBindHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llParent
        , android.widget.TextView tvHouseName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.llParent = llParent;
        this.tvHouseName = tvHouseName;
    }

    @NonNull
    public static ItemIndoorUnitBindHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndoorUnitBindHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given and attachToRoot is false, root only supplies layout params for the
        // view; with true the view is also added to root.
        return ViewDataBinding.<ItemIndoorUnitBindHouseBinding>inflateInternal(inflater, R.layout.item_indoor_unit_bind_house, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIndoorUnitBindHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndoorUnitBindHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view comes back unattached and its XML layout params are not applied.
        return ViewDataBinding.<ItemIndoorUnitBindHouseBinding>inflateInternal(inflater, R.layout.item_indoor_unit_bind_house, null, false, component);
    }

    public static ItemIndoorUnitBindHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIndoorUnitBindHouseBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_indoor_unit_bind_house, as the cast assumes.
        return (ItemIndoorUnitBindHouseBinding)bind(component, view, R.layout.item_indoor_unit_bind_house);
    }
}
