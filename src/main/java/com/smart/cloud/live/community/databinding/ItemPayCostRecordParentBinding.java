/*
 * Abstract binding for the item_pay_cost_record_parent layout: it holds the six views of a bill
 * row, including the RecyclerView rvCostType, and two bindable variables, a PayFeesBean and an
 * unfold flag. Instances come from the static inflate overloads or from bind on an existing view,
 * all tied to item_pay_cost_record_parent. The overloads without a component argument pass the
 * default data binding component. The setters for both variables are left to the subclass, and the
 * getters only return the stored fields.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.pay.bean.PayFeesBean;

public abstract class ItemPayCostRecordParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvCostType;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvYuany;

  /**
   * Bill data last given to setPayFeesBean; null until set.
   */
  @Bindable
  protected PayFeesBean mPayFeesBean;

  /**
   * Defaults to false and holds whatever setUnfold last stored.
   */
  @Bindable
  protected boolean mUnfold;

  protected ItemPayCostRecordParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUnfold, LinearLayout llMain, RecyclerView rvCostType,
      TextView tvBillDate, TextView tvMoney, TextView tvYuany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnfold = ivUnfold;
    this.llMain = llMain;
    this.rvCostType = rvCostType;
    this.tvBillDate = tvBillDate;
    this.tvMoney = tvMoney;
    this.tvYuany = tvYuany;
  }

  /**
   * The subclass decides what storing the bean triggers; getPayFeesBean only reads the field back.
   */
  public abstract void setPayFeesBean(@Nullable PayFeesBean payFeesBean);

  @Nullable
  public PayFeesBean getPayFeesBean() {
    return mPayFeesBean;
  }

  public abstract void setUnfold(boolean unfold);

  public boolean getUnfold() {
    return mUnfold;
  }

  @NonNull
  public static ItemPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the view into root when attachToRoot is true; otherwise root only supplies layout
    // params. Either way it returns the binding tied to the new view.
    return ViewDataBinding.<ItemPayCostRecordParentBinding>inflateInternal(inflater, R.layout.item_pay_cost_record_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayCostRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemPayCostRecordParentBinding>inflateInternal(inflater, R.layout.item_pay_cost_record_parent, null, false, component);
  }

  public static ItemPayCostRecordParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayCostRecordParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view or creates one; the view must come from
    // item_pay_cost_record_parent.
    return (ItemPayCostRecordParentBinding)bind(component, view, R.layout.item_pay_cost_record_parent);
  }
}
