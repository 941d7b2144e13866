/*
 * Declares the view holder for the pay-cost screen. Public final fields hold the layout's views,
 * each assigned once by the constructor, plus one bindable boolean, mHasData, whose setter is left
 * to a subclass. The static inflate overloads inflate R.layout.activity_pay_cost, and the bind
 * overloads attach to a view that is already inflated. The non-deprecated forms pass the default
 * component to the deprecated ones, which accept a component directly. Every form returns the
 * instance the data binding library creates for that layout, cast to this type.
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

public abstract class ActivityPayCostBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCost;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final androidx.cardview.widget.CardView flCost;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivPaymentType;
    /**
     * Binding of the included title bar layout rather than a view; it carries its own views and
     * pending bindings.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar;
    @NonNull
    public final android.widget.LinearLayout llHouseName;
    @NonNull
    public final android.widget.CheckBox rbCheckAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHouse;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCost;
    @NonNull
    public final android.widget.TextView tvCostTotal;
    @NonNull
    public final android.widget.TextView tvHousesName;
    @NonNull
    public final android.widget.TextView tvPayment;
    @NonNull
    public final android.widget.TextView tvPaymentRecords;
    @NonNull
    public final android.widget.TextView tvTotalUnpaidAmount;
    @NonNull
    public final android.widget.TextView tvTotalUnpaidAmountHint;
    @NonNull
    public final android.widget.TextView tvYuan;
    @NonNull
    public final android.widget.TextView tvYuan1;
    @NonNull
    public final android.view.View viewCutOff1;
    // variables
    @Bindable
    protected boolean mHasData;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
     * arguments arrive in the same order as the fields and are stored as given.
     */
    protected ActivityPayCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.constraintlayout.widget.ConstraintLayout clCost,
                                     androidx.constraintlayout.widget.ConstraintLayout clTop,
                                     androidx.cardview.widget.CardView flCost,
                                     androidx.constraintlayout.widget.Guideline guideline,
                                     android.widget.ImageView ivPaymentType,
                                     com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar,
                                     android.widget.LinearLayout llHouseName,
                                     android.widget.CheckBox rbCheckAll,
                                     androidx.recyclerview.widget.RecyclerView rvHouse,
                                     android.widget.TextView tvContent,
                                     android.widget.TextView tvCost,
                                     android.widget.TextView tvCostTotal,
                                     android.widget.TextView tvHousesName,
                                     android.widget.TextView tvPayment,
                                     android.widget.TextView tvPaymentRecords,
                                     android.widget.TextView tvTotalUnpaidAmount,
                                     android.widget.TextView tvTotalUnpaidAmountHint,
                                     android.widget.TextView tvYuan,
                                     android.widget.TextView tvYuan1,
                                     android.view.View viewCutOff1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCost = clCost;
        this.clTop = clTop;
        this.flCost = flCost;
        this.guideline = guideline;
        this.ivPaymentType = ivPaymentType;
        this.layoutTitleBar = layoutTitleBar;
        this.llHouseName = llHouseName;
        this.rbCheckAll = rbCheckAll;
        this.rvHouse = rvHouse;
        this.tvContent = tvContent;
        this.tvCost = tvCost;
        this.tvCostTotal = tvCostTotal;
        this.tvHousesName = tvHousesName;
        this.tvPayment = tvPayment;
        this.tvPaymentRecords = tvPaymentRecords;
        this.tvTotalUnpaidAmount = tvTotalUnpaidAmount;
        this.tvTotalUnpaidAmountHint = tvTotalUnpaidAmountHint;
        this.tvYuan = tvYuan;
        this.tvYuan1 = tvYuan1;
        this.viewCutOff1 = viewCutOff1;
    }

    /**
     * An implementation is expected to store the value in mHasData so that getHasData reflects it.
     */
    public abstract void setHasData(boolean hasData);

    /**
     * Returns false until a setter stores a value, since a boolean field starts false.
     */
    public boolean getHasData() {
        return mHasData;
    }

    /**
     * With attachToParent true the inflated root is added to parent. With a parent but false, the
     * parent only supplies layout parameters and the view stays detached.
     */
    @NonNull
    public static ActivityPayCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the library building this type for the layout id activity_pay_cost.
        return (ActivityPayCostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_cost, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityPayCostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPayCostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_cost, null, false, component);
    }

    /**
     * For a view already inflated from activity_pay_cost; the layout id tells the library which
     * binding to build.
     */
    public static ActivityPayCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayCostBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the component, view and layout id to the base class's protected bind, and casts
        // its result to this type.
        return (ActivityPayCostBinding) bind(component, view, R.layout.activity_pay_cost);
    }
}
