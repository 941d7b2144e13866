/*
 * Declares the binding for the item_order_detail layout, which exposes the tvPayment,
 * tvPaymentType and tvTime TextViews as public fields and declares no bindable variable. The
 * static inflate factories create a new row and bind attaches to an existing view; the overloads
 * without a component use DataBindingUtil's default component, and those taking one are marked
 * deprecated.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public abstract class ItemOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvPaymentType;
    @NonNull
    public final TextView tvTime;
    /**
     * Receives the three views already located in the inflated layout and keeps them in final
     * public fields, so they cannot be swapped after construction.
     */
    protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPayment, TextView tvPaymentType, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayment = tvPayment;
        this.tvPaymentType = tvPaymentType;
        this.tvTime = tvTime;
    }
    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new row is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned row is attached nowhere and takes no
        // layout parameters from a parent.
        return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_order_detail instead of inflating a new one.
     */
    public static ItemOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
    }
}
