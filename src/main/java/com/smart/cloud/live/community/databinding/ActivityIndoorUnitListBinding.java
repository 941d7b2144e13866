/*
 * Declares the typed view handles and one nullable Boolean variable, hasData, for the indoor-unit
 * list screen. Two of the fields are nested bindings: a title bar and a no-data placeholder, each
 * from the base module. The abstract setter is implemented by the concrete subclass, which turns
 * the value into view visibility. The static inflate and bind methods all resolve to the
 * activity_indoor_unit_list layout, and the shorter overloads supply the default binding component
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityIndoorUnitListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddIndoorUnit;
    @NonNull
    public final LayoutNoDataBindBinding layoutNoDataBind;
    @NonNull
    public final LayoutTitleBarBindingBinding layoutTitleBar;
    @NonNull
    public final RecyclerView rvIndoorUnit;
    @NonNull
    public final SmartRefreshLayout srlIndoorUnit;
    /**
     * Stays null until setHasData is called; the getter returns it as is, so callers must handle
     * null rather than assume false.
     */
    @Bindable
    protected Boolean mHasData;

    /**
     * Only assigns the handles; the subclass decides which mapped slot feeds each one and how many
     * observed fields it registers through _localFieldCount.
     */
    protected ActivityIndoorUnitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAddIndoorUnit, LayoutNoDataBindBinding layoutNoDataBind
        , LayoutTitleBarBindingBinding layoutTitleBar, RecyclerView rvIndoorUnit
        , SmartRefreshLayout srlIndoorUnit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddIndoorUnit = btnAddIndoorUnit;
        this.layoutNoDataBind = layoutNoDataBind;
        this.layoutTitleBar = layoutTitleBar;
        this.rvIndoorUnit = rvIndoorUnit;
        this.srlIndoorUnit = srlIndoorUnit;
    }
    /**
     * Left abstract so the subclass can store the value, mark its own dirty bit and schedule a
     * rebind in one call.
     */
    public abstract void setHasData(@Nullable Boolean hasData);
    @Nullable
    public Boolean getHasData() {
        return mHasData;
    }
    @NonNull
    public static ActivityIndoorUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, so inflating through this overload behaves
        // like DataBindingUtil.inflate without an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout resource maps to this class; another layout id
        // passed through inflateInternal would fail the cast.
        return (ActivityIndoorUnitListBinding)inflateInternal(inflater, R.layout.activity_indoor_unit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndoorUnitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated detached, leaving the
        // caller to add the root to a container.
        return (ActivityIndoorUnitListBinding)inflateInternal(inflater, R.layout.activity_indoor_unit_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityIndoorUnitListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the view must come from activity_indoor_unit_list, or
        // the lookup returns a binding of another class.
        return (ActivityIndoorUnitListBinding)bind(bindingComponent, view, R.layout.activity_indoor_unit_list);
    }
}
