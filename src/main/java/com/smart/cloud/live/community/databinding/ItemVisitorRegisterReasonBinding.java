/*
 * Declares the binding type for the item_visitor_register_reason layout. It holds the llParent
 * view and a bindable string, and its static inflate and bind methods create a binding or attach
 * one to an existing view. The concrete subclass supplies setStr.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public abstract class ItemVisitorRegisterReasonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llParent;
    /**
     * Kept in the base class so that getStr can read it; the subclass setter writes it and marks
     * the binding dirty.
     */
    @Bindable
    protected String mStr;

    protected ItemVisitorRegisterReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
    }

    @Nullable
    public String getStr() {
        return mStr;
    }

    public abstract void setStr(@Nullable String Str);

    @NonNull
    public static ItemVisitorRegisterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorRegisterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVisitorRegisterReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_register_reason, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVisitorRegisterReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorRegisterReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVisitorRegisterReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_register_reason, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_visitor_register_reason instead of inflating a new
     * one, using the default component.
     */
    public static ItemVisitorRegisterReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVisitorRegisterReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVisitorRegisterReasonBinding) bind(component, view, R.layout.item_visitor_register_reason);
    }
}
