/*
 * Packages the fragment_household_audit layout as a binding object that exposes its list and
 * refresh container as public views and holds a list of HouseholdAuditRecordDTO. The static
 * inflate and bind methods create the binding from a new or an existing view tree. Each overload
 * without a component supplies DataBindingUtil's default component to a deprecated overload, which
 * calls ViewDataBinding with this layout's id. setBean is abstract, so the subclass decides how
 * the stored list changes the views; getBean returns the field as stored.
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
 * Binding for R.layout.fragment_household_audit, in the shape the data-binding compiler gives it.
 */
public abstract class FragmentHouseholdAuditBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIdentity;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlIdentity;
    /**
     * Being bindable gives this property the BR.bean id used by setVariable and
     * notifyPropertyChanged; it stays null until a list is set.
     */
    @Bindable
    protected java.util.List<com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO> mBean;

    /**
     * Takes the views the subclass has already located; _localFieldCount is how many observable
     * fields the binding watches.
     */
    protected FragmentHouseholdAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvIdentity
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlIdentity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIdentity = rvIdentity;
        this.srlIdentity = srlIdentity;
    }

    /**
     * Abstract so the subclass can record the change in its dirty bits and request a rebind along
     * with storing the list.
     */
    public abstract void setBean(@Nullable java.util.List<com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO> Bean);

    @Nullable
    public java.util.List<com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO> getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentHouseholdAuditBinding>inflateInternal(inflater, R.layout.fragment_household_audit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHouseholdAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentHouseholdAuditBinding>inflateInternal(inflater, R.layout.fragment_household_audit, null, false, component);
    }

    public static FragmentHouseholdAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHouseholdAuditBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an existing view tree and narrows the general
        // ViewDataBinding result to this type.
        return (FragmentHouseholdAuditBinding)bind(component, view, R.layout.fragment_household_audit);
    }
}
