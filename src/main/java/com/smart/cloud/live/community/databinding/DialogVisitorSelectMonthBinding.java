/*
 * Gives typed access to the views of the dialog_visitor_select_month layout: a title row, a month
 * RecyclerView, and cancel, confirm and title text views. Each static factory resolves to
 * ViewDataBinding.inflateInternal or bind with that one layout id. When the caller passes no
 * component, DataBindingUtil's default component is used. The view fields are final, so each one
 * refers to the same view for the binding's whole life.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.R;

public abstract class DialogVisitorSelectMonthBinding extends ViewDataBinding {

    public final LinearLayout llTitle;
    
    public final RecyclerView rvMonth;
    
    public final TextView tvCancel;
    
    public final TextView tvConfirm;
    
    public final TextView tvTitle;

    /**
     * The views arrive already located in the inflated layout and are stored as given.
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected DialogVisitorSelectMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTitle, RecyclerView rvMonth, TextView tvCancel, TextView tvConfirm, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.rvMonth = rvMonth;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    

    
    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the inflated view is not added to it.
     */
    public static DialogVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component object in place of the default one.
     */
    @Deprecated
    public static DialogVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's root is the view inflated from dialog_visitor_select_month.
        return ViewDataBinding.<DialogVisitorSelectMonthBinding>inflateInternal(inflater, R.layout.dialog_visitor_select_month, root, attachToRoot, component);
    }

    
    /**
     * Inflates with no parent and does not attach, so no container layout parameters are applied.
     */
    public static DialogVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVisitorSelectMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false matches the parentless overload above.
        return ViewDataBinding.<DialogVisitorSelectMonthBinding>inflateInternal(inflater, R.layout.dialog_visitor_select_month, null, false, component);
    }

    
    /**
     * Wraps a view that was already inflated and uses the default component.
     */
    public static DialogVisitorSelectMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVisitorSelectMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from dialog_visitor_select_month.
        return (DialogVisitorSelectMonthBinding)bind(component, view, R.layout.dialog_visitor_select_month);
    }
}
