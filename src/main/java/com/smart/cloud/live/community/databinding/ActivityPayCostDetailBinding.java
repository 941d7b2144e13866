/*
 * Declares the view holder for the pay-cost detail screen. Public final fields keep the title
 * bar's binding, a RecyclerView, and the layout's text views and dividers, each assigned once in
 * the constructor; no bindable variables are declared. The inflate overloads inflate
 * R.layout.activity_pay_cost_detail with or without a parent, and the bind overloads wrap a view
 * of that layout that is already inflated. The non-deprecated forms pass the default component to
 * the deprecated ones, and every form returns the library's binding cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.text.DefaultHintTextView;

public abstract class ActivityPayCostDetailBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBindingBinding layoutTitleBar;
    @NonNull
    public final RecyclerView rvBillDetail;
    /**
     * The value views here are DefaultHintTextView, while their label fields ending in Hint are
     * plain TextView.
     */
    @NonNull
    public final DefaultHintTextView tvAmountReceivable;
    @NonNull
    public final TextView tvAmountReceivableHint;
    @NonNull
    public final DefaultHintTextView tvChargingStandard;
    @NonNull
    public final TextView tvChargingStandardHint;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final DefaultHintTextView tvDiscountAmount;
    @NonNull
    public final TextView tvDiscountAmountHint;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTotalAmountHint;
    @NonNull
    public final DefaultHintTextView tvUseLevel;
    @NonNull
    public final TextView tvUseLevelHint;
    @NonNull
    public final View viewCutOff1;
    @NonNull
    public final View viewCutOff2;

    /**
     * Takes the views in field order and stores them as given; _localFieldCount goes to the base
     * class as the number of observed fields a subclass tracks.
     */
    protected ActivityPayCostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LayoutTitleBarBindingBinding layoutTitleBar,
                                           RecyclerView rvBillDetail,
                                           DefaultHintTextView tvAmountReceivable,
                                           TextView tvAmountReceivableHint,
                                           DefaultHintTextView tvChargingStandard,
                                           TextView tvChargingStandardHint,
                                           TextView tvDate,
                                           DefaultHintTextView tvDiscountAmount,
                                           TextView tvDiscountAmountHint,
                                           TextView tvTitle,
                                           TextView tvTotalAmount,
                                           TextView tvTotalAmountHint,
                                           DefaultHintTextView tvUseLevel,
                                           TextView tvUseLevelHint,
                                           View viewCutOff1, View viewCutOff2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleBar = layoutTitleBar;
        this.rvBillDetail = rvBillDetail;
        this.tvAmountReceivable = tvAmountReceivable;
        this.tvAmountReceivableHint = tvAmountReceivableHint;
        this.tvChargingStandard = tvChargingStandard;
        this.tvChargingStandardHint = tvChargingStandardHint;
        this.tvDate = tvDate;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountAmountHint = tvDiscountAmountHint;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountHint = tvTotalAmountHint;
        this.tvUseLevel = tvUseLevel;
        this.tvUseLevelHint = tvUseLevelHint;
        this.viewCutOff1 = viewCutOff1;
        this.viewCutOff2 = viewCutOff2;
    }

    @NonNull
    public static ActivityPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the library building this type for the layout id
        // activity_pay_cost_detail.
        return (ActivityPayCostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_cost_detail, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityPayCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPayCostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_cost_detail, null, false, component);
    }

    /**
     * For a view already inflated from activity_pay_cost_detail; passes the default component
     * along with it.
     */
    public static ActivityPayCostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayCostDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's protected bind receives the layout id so the library knows which
        // binding to build for this view.
        return (ActivityPayCostDetailBinding) bind(component, view, R.layout.activity_pay_cost_detail);
    }
}
