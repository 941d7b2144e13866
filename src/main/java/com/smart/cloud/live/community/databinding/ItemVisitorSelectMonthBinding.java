/*
 * Declares the binding type for the item_visitor_select_month layout. It holds the llMain view and
 * a bindable VisitorPeriodBean, and its static inflate and bind methods create a binding or attach
 * one to an existing view. The concrete subclass supplies setBean.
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
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;

public abstract class ItemVisitorSelectMonthBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMain;
    /**
     * Kept in the base class so that getBean can read it; the subclass setter writes it and marks
     * the binding dirty.
     */
    @Bindable
    protected VisitorPeriodBean mBean;

    protected ItemVisitorSelectMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
    }

    @Nullable
    public VisitorPeriodBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable VisitorPeriodBean Bean);

    @NonNull
    public static ItemVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVisitorSelectMonthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_select_month, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVisitorSelectMonthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_select_month, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_visitor_select_month instead of inflating a new one,
     * using the default component.
     */
    public static ItemVisitorSelectMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVisitorSelectMonthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVisitorSelectMonthBinding) bind(component, view, R.layout.item_visitor_select_month);
    }
}
