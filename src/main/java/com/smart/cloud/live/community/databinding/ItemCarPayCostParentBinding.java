/*
 * Exposes the views of the item_car_pay_cost_parent layout, including a nested RecyclerView
 * rvCostType, the container flCheckAll and the image ivUnfold. It also holds a CarPayFeesBean
 * variable and provides the static factories. The subclass fills the view fields from its bindings
 * array and implements setBean, which stores the bean in mBean for getBean to return. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind adopts a
 * view already inflated from it.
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
 * Binding for R.layout.item_car_pay_cost_parent, in the shape the data-binding compiler gives it.
 */
public abstract class ItemCarPayCostParentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flCheckAll;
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
    @Bindable
    protected com.smart.cloud.live.pay.bean.CarPayFeesBean mBean;

    /**
     * _localFieldCount is the number of observable values the subclass watches; the subclass
     * constructor passes 1, for the bean.
     */
    protected ItemCarPayCostParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flCheckAll
        , android.widget.ImageView ivUnfold
        , android.widget.LinearLayout llMain
        , androidx.recyclerview.widget.RecyclerView rvCostType
        , android.widget.TextView tvBillDate
        , android.widget.TextView tvMoney
        , android.widget.TextView tvYuany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCheckAll = flCheckAll;
        this.ivUnfold = ivUnfold;
        this.llMain = llMain;
        this.rvCostType = rvCostType;
        this.tvBillDate = tvBillDate;
        this.tvMoney = tvMoney;
        this.tvYuany = tvYuany;
    }

    /**
     * Abstract because the subclass must also register for the bean's change events and schedule a
     * rebind.
     */
    public abstract void setBean(@Nullable com.smart.cloud.live.pay.bean.CarPayFeesBean Bean);

    /**
     * Returns null until setBean is called, and again after it is called with null.
     */
    @Nullable
    public com.smart.cloud.live.pay.bean.CarPayFeesBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemCarPayCostParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarPayCostParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostParentBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_parent, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarPayCostParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is used, so the root view receives no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static ItemCarPayCostParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarPayCostParentBinding>inflateInternal(inflater, R.layout.item_car_pay_cost_parent, null, false, component);
    }

    /**
     * Uses the default component. The view must come from item_car_pay_cost_parent.
     */
    public static ItemCarPayCostParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarPayCostParentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarPayCostParentBinding)bind(component, view, R.layout.item_car_pay_cost_parent);
    }
}
