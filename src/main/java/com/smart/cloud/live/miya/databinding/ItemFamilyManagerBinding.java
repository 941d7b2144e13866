/*
 * Declares the handle for the family item's main container and the HomeBean the item shows, along
 * with static inflate and bind entry points for R.layout.item_family_manager.
 * ItemFamilyManagerBindingImpl supplies setHomeBean, which stores the home and schedules a pass
 * that writes the home's name. getHomeBean reads the same protected field back.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.item_family_manager, in the shape the data-binding compiler gives it.
 */
public abstract class ItemFamilyManagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @Bindable
    protected com.calverex.smart.home.sdk.bean.HomeBean mHomeBean;

    /**
     * Only cl_main is exposed here. The name TextView is held privately by the Impl.
     */
    protected ItemFamilyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
    }

    /**
     * The Impl's override also marks the home dirty and requests a rebind.
     */
    public abstract void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean);

    @Nullable
    public com.calverex.smart.home.sdk.bean.HomeBean getHomeBean() {
        // Null until a home is set, and null again after a null home is set.
        return mHomeBean;
    }

    @NonNull
    public static ItemFamilyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFamilyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the item is not added to root, and root only supplies its
        // layout params.
        return ViewDataBinding.<ItemFamilyManagerBinding>inflateInternal(inflater, R.layout.item_family_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFamilyManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFamilyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the item's root gets no container layout params.
        return ViewDataBinding.<ItemFamilyManagerBinding>inflateInternal(inflater, R.layout.item_family_manager, null, false, component);
    }

    public static ItemFamilyManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFamilyManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_family_manager layout.
        return (ItemFamilyManagerBinding)bind(component, view, R.layout.item_family_manager);
    }
}
