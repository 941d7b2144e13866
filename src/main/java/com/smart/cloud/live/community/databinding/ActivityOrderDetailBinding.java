/*
 * Base type for the order-detail screen's binding. It holds nineteen views from
 * activity_order_detail plus the included title bar's binding. Among the views are a payment-type
 * list, two DefaultHintTextView fields and several TextViews paired with a field of the same name
 * ending in Hint. The constructor only stores what a subclass passes, so its twenty parameters
 * must stay in the order the subclass casts them. Static inflate and bind helpers end in
 * ViewDataBinding's inflateInternal or bind with activity_order_detail, and no variable is
 * declared.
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
 * Binding for R.layout.activity_order_detail, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPaymentType;
    /**
     * This field holds the included layout's binding, not a View. The title bar's own views are
     * reached through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaymentType;
    /**
     * From here on, most TextViews come in pairs: a value field and a field of the same name with
     * the Hint suffix.
     */
    @NonNull
    public final android.widget.TextView tvActAmount;
    @NonNull
    public final android.widget.TextView tvActAmountHint;
    @NonNull
    public final android.widget.TextView tvCurrentStatus;
    @NonNull
    public final android.widget.TextView tvCurrentStatusHint;
    @NonNull
    public final android.widget.TextView tvDiscountAmount;
    @NonNull
    public final android.widget.TextView tvDiscountAmountHint;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvOrderNumberHint;
    @NonNull
    public final android.widget.TextView tvPayableAmount;
    @NonNull
    public final android.widget.TextView tvPayableAmountHint;
    /**
     * This field is typed as DefaultHintTextView rather than TextView, so callers get that class's
     * own methods; tvPaymentTime is typed the same way.
     */
    @NonNull
    public final com.smart.cloud.live.widget.text.DefaultHintTextView tvPaymentMethod;
    @NonNull
    public final android.widget.TextView tvPaymentMethodHint;
    @NonNull
    public final com.smart.cloud.live.widget.text.DefaultHintTextView tvPaymentTime;
    @NonNull
    public final android.widget.TextView tvPaymentTimeHint;
    /**
     * The two CutOff fields are plain View types, with no widget-specific API.
     */
    @NonNull
    public final android.view.View viewAmountCutOff;
    @NonNull
    public final android.view.View viewPaymentTypeCutOff;

    /**
     * The parameters run in the same order as the fields. Each argument lands in the field of its
     * own name, so swapping two of the same type would silently mix up views.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPaymentType
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar
        , androidx.recyclerview.widget.RecyclerView rvPaymentType
        , android.widget.TextView tvActAmount
        , android.widget.TextView tvActAmountHint
        , android.widget.TextView tvCurrentStatus
        , android.widget.TextView tvCurrentStatusHint
        , android.widget.TextView tvDiscountAmount
        , android.widget.TextView tvDiscountAmountHint
        , android.widget.TextView tvName
        , android.widget.TextView tvOrderNumber
        , android.widget.TextView tvOrderNumberHint
        , android.widget.TextView tvPayableAmount
        , android.widget.TextView tvPayableAmountHint
        , com.smart.cloud.live.widget.text.DefaultHintTextView tvPaymentMethod
        , android.widget.TextView tvPaymentMethodHint
        , com.smart.cloud.live.widget.text.DefaultHintTextView tvPaymentTime
        , android.widget.TextView tvPaymentTimeHint
        , android.view.View viewAmountCutOff
        , android.view.View viewPaymentTypeCutOff
    ) {
        // The base class receives the component, the root and the local field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaymentType = ivPaymentType;
        this.layoutTitleBar = layoutTitleBar;
        this.rvPaymentType = rvPaymentType;
        this.tvActAmount = tvActAmount;
        this.tvActAmountHint = tvActAmountHint;
        this.tvCurrentStatus = tvCurrentStatus;
        this.tvCurrentStatusHint = tvCurrentStatusHint;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountAmountHint = tvDiscountAmountHint;
        this.tvName = tvName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberHint = tvOrderNumberHint;
        this.tvPayableAmount = tvPayableAmount;
        this.tvPayableAmountHint = tvPayableAmountHint;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentMethodHint = tvPaymentMethodHint;
        this.tvPaymentTime = tvPaymentTime;
        this.tvPaymentTimeHint = tvPaymentTimeHint;
        this.viewAmountCutOff = viewAmountCutOff;
        this.viewPaymentTypeCutOff = viewPaymentTypeCutOff;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_detail under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attachment, the view is returned unattached and without a
        // parent's layout params.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_order_detail.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
