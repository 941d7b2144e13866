/*
 * Declares the abstract data binding for R.layout.fragment_city_select, with a city RecyclerView,
 * a SidebarAlphabet and one bindable Boolean, searchCityNoData. The getter reads the protected
 * field directly. The setter is left to the subclass, which stores the value and schedules a
 * rebind. The static inflate and bind overloads funnel into ViewDataBinding's inflateInternal or
 * bind with this layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
 * Binding for R.layout.fragment_city_select, in the shape the data-binding compiler gives it.
 */
public abstract class FragmentCitySelectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectCity;
    @NonNull
    public final com.smart.cloud.live.address.widget.SidebarAlphabet sidebarAlphabet;
    /**
     * A boxed Boolean that may be null; the subclass treats null as false when binding.
     */
    @Bindable
    protected java.lang.Boolean mSearchCityNoData;

    /**
     * Views must arrive in the declared order, and each is stored in its same-named final field.
     */
    protected FragmentCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSelectCity
        , com.smart.cloud.live.address.widget.SidebarAlphabet sidebarAlphabet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelectCity = rvSelectCity;
        this.sidebarAlphabet = sidebarAlphabet;
    }

    /**
     * Implementations must store the value in mSearchCityNoData so that getSearchCityNoData
     * reflects it.
     */
    public abstract void setSearchCityNoData(@Nullable java.lang.Boolean SearchCityNoData);

    @Nullable
    public java.lang.Boolean getSearchCityNoData() {
        // Returns the raw stored value, including null, rather than the unboxed form used for
        // visibility.
        return mSearchCityNoData;
    }

    @NonNull
    public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root may supply layout parameters even when attachToRoot is false.
        return ViewDataBinding.<FragmentCitySelectBinding>inflateInternal(inflater, R.layout.fragment_city_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentCitySelectBinding>inflateInternal(inflater, R.layout.fragment_city_select, null, false, component);
    }

    public static FragmentCitySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id; a view from another layout makes it fail.
        return (FragmentCitySelectBinding)bind(component, view, R.layout.fragment_city_select);
    }
}
