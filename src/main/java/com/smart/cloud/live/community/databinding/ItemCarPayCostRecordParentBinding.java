/*
 * Exposes the six views of the item_car_pay_cost_record_parent layout as typed fields and offers
 * the static factories that produce a binding for them. inflate builds the view tree from the
 * layout, and bind adopts a root that is already inflated. In both cases ViewDataBinding resolves
 * the concrete subclass from this layout id. That subclass finds each view and passes it to the
 * protected constructor, which stores them once in final fields. rvCostType is a RecyclerView, so
 * any adapter or layout manager it needs must be set by the code that uses the binding.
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
 * Binding for R.layout.item_car_pay_cost_record_parent, in the shape the data-binding compiler gives it.
 */
public abstract class ItemCarPayCostRecordParentBinding extends ViewDataBinding {
    /**
     * Each field below is non-null and final; its value is the view the subclass found under the
     * matching id.
     */
    @NonNull
    public final android.widget.ImageView ivUnfold;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCostType;
    @NonNull
    public final android.widget.TextView tvBillDate;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvYuany;

    /**
     * The parameters arrive in the same order as the fields are declared, and the subclass must
     * pass its array slots in that order.
     */
    protected ItemCarPayCostRecordParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivUnfold
        , android.widget.LinearLayout llMain
        , androidx.recyclerview.widget.RecyclerView rvCostType
        , android.widget.TextView tvBillDate
        , android.widget.TextView tvMoney
        , android.widget.TextView tvYuany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUnfold = ivUnfold;
        this.llMain = llMain;
        this.rvCostType = rvCostType;
        this.tvBillDate = tvBillDate;
        this.tvMoney = tvMoney;
        this.tvYuany = tvYuany;
    }

    /**
     * Uses the default binding component; the root and attachToRoot arguments behave as they do in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemCarPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostRecordParentBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_record_parent, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, so the root view has no container layout params until it
     * is added somewhere.
     */
    @NonNull
    public static ItemCarPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostRecordParentBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_record_parent, null, false, component);
    }

    /**
     * Expects the root view of this layout; the overload below looks it up by
     * item_car_pay_cost_record_parent and casts to this type.
     */
    public static ItemCarPayCostRecordParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarPayCostRecordParentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarPayCostRecordParentBinding)bind(component, view, R.layout.item_car_pay_cost_record_parent);
    }
}
