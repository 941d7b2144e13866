/*
 * Packages the fragment_house_payment layout as a binding object that exposes its list and refresh
 * container as public views and holds a list of HouseDTO. The static inflate and bind methods
 * create the binding from a new or an existing view tree. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout's id. setBean is left to the subclass, which decides what the stored list does to
 * the views; getBean only reads the field back.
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
 * Binding for R.layout.fragment_house_payment, in the shape the data-binding compiler gives it.
 */
public abstract class FragmentHousePaymentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHousesPayment;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlHousePayment;
    /**
     * Being bindable gives the property its BR.bean id, which setVariable and
     * notifyPropertyChanged use; getBean returns null until a list has been set.
     */
    @Bindable
    protected java.util.List<com.smart.sdk.iowner.entity.HouseDTO> mBean;

    /**
     * Receives the two views the subclass has already located; _localFieldCount is how many
     * observable fields the binding watches.
     */
    protected FragmentHousePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHousesPayment
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlHousePayment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHousesPayment = rvHousesPayment;
        this.srlHousePayment = srlHousePayment;
    }

    /**
     * Abstract so the subclass can mark the bean dirty and schedule a rebind along with storing
     * the list.
     */
    public abstract void setBean(@Nullable java.util.List<com.smart.sdk.iowner.entity.HouseDTO> Bean);

    @Nullable
    public java.util.List<com.smart.sdk.iowner.entity.HouseDTO> getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentHousePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHousePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only for the new view's layout parameters and
        // the view is not added to it.
        return ViewDataBinding.<FragmentHousePaymentBinding>inflateInternal(inflater, R.layout.fragment_house_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHousePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHousePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the returned root view is unattached and gets no
        // parent layout parameters.
        return ViewDataBinding.<FragmentHousePaymentBinding>inflateInternal(inflater, R.layout.fragment_house_payment, null, false, component);
    }

    public static FragmentHousePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHousePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an already inflated view tree and narrows the
        // general ViewDataBinding result to this type.
        return (FragmentHousePaymentBinding)bind(component, view, R.layout.fragment_house_payment);
    }
}
