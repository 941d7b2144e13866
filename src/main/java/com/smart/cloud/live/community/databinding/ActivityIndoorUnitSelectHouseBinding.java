/*
 * Declares the typed handles and a nullable Boolean hasData variable for the indoor-unit house
 * selection screen. It holds a next-step button, a house RecyclerView, and nested bindings for a
 * title bar and a no-data placeholder. The concrete subclass implements setHasData and decides
 * what the flag does to the views. Every static inflate and bind overload resolves to
 * activity_indoor_unit_select_house, and the short forms supply the default binding component
 * before delegating.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityIndoorUnitSelectHouseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNextStep;
    @NonNull
    public final LayoutNoDataBindBinding layoutNoDataBind;
    @NonNull
    public final LayoutTitleBarBindingBinding layoutTitleBar;
    @NonNull
    public final RecyclerView rvHouse;
    /**
     * Null until setHasData runs; the getter hands back that raw value, so callers must treat null
     * separately from false.
     */
    @Bindable
    protected Boolean mHasData;

    /**
     * Stores the handles only; which mapped view fills each one, and the observed field count,
     * come from the subclass.
     */
    protected ActivityIndoorUnitSelectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNextStep, LayoutNoDataBindBinding layoutNoDataBind
        , LayoutTitleBarBindingBinding layoutTitleBar, RecyclerView rvHouse
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.layoutNoDataBind = layoutNoDataBind;
        this.layoutTitleBar = layoutTitleBar;
        this.rvHouse = rvHouse;
    }
    /**
     * Abstract so the subclass can store the value and schedule its own rebind together.
     */
    public abstract void setHasData(@Nullable Boolean hasData);
    @Nullable
    public Boolean getHasData() {
        return mHasData;
    }
    @NonNull
    public static ActivityIndoorUnitSelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitSelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast to this type holds because the layout resource maps to this binding class.
        return (ActivityIndoorUnitSelectHouseBinding)inflateInternal(inflater, R.layout.activity_indoor_unit_select_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndoorUnitSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitSelectHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: no parent and no attachment, so the caller adds the root where it
        // belongs.
        return (ActivityIndoorUnitSelectHouseBinding)inflateInternal(inflater, R.layout.activity_indoor_unit_select_house, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityIndoorUnitSelectHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitSelectHouseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view must be the root of activity_indoor_unit_select_house, or the returned
        // binding fails the cast.
        return (ActivityIndoorUnitSelectHouseBinding)bind(bindingComponent, view, R.layout.activity_indoor_unit_select_house);
    }
}
