/*
 * Holds the view handles for the car payment cost-detail layout and offers static factories that
 * inflate that layout or bind an already inflated view of it. It declares no bindable variables:
 * the constructor sets each final field once, and callers fill the views themselves. The amount,
 * charging-standard, discount and use-level values are DefaultHintTextView fields, and each has a
 * plain TextView label field listed next to it.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.text.DefaultHintTextView;

public abstract class ActivityCarPayCostDetailBinding extends ViewDataBinding {
  /**
   * The included title bar's own binding, so its views and variables are reached through it rather
   * than as direct fields here.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvBillDetail;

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
  public final DefaultHintTextView tvUseLevel;

  @NonNull
  public final TextView tvUseLevelHint;

  /**
   * The two cut-off views are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewCutOff1;

  @NonNull
  public final View viewCutOff2;

  /**
   * A subclass must pass the views in exactly this order; since many parameters share the TextView
   * and DefaultHintTextView types, a swapped pair would still compile but bind the wrong view.
   */
  protected ActivityCarPayCostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding layoutTitleBar, NestedScrollView nsvMain,
      RecyclerView rvBillDetail, DefaultHintTextView tvAmountReceivable,
      TextView tvAmountReceivableHint, DefaultHintTextView tvChargingStandard,
      TextView tvChargingStandardHint, TextView tvDate, DefaultHintTextView tvDiscountAmount,
      TextView tvDiscountAmountHint, TextView tvTitle, DefaultHintTextView tvUseLevel,
      TextView tvUseLevelHint, View viewCutOff1, View viewCutOff2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.nsvMain = nsvMain;
    this.rvBillDetail = rvBillDetail;
    this.tvAmountReceivable = tvAmountReceivable;
    this.tvAmountReceivableHint = tvAmountReceivableHint;
    this.tvChargingStandard = tvChargingStandard;
    this.tvChargingStandardHint = tvChargingStandardHint;
    this.tvDate = tvDate;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountHint = tvDiscountAmountHint;
    this.tvTitle = tvTitle;
    this.tvUseLevel = tvUseLevel;
    this.tvUseLevelHint = tvUseLevelHint;
    this.viewCutOff1 = viewCutOff1;
    this.viewCutOff2 = viewCutOff2;
  }

  @NonNull
  public static ActivityCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component held by DataBindingUtil and calls the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityCarPayCostDetailBinding>inflateInternal(inflater, R.layout.activity_car_pay_cost_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPayCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCarPayCostDetailBinding>inflateInternal(inflater, R.layout.activity_car_pay_cost_detail, null, false, component);
  }

  public static ActivityCarPayCostDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from the cost-detail layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarPayCostDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type for the cost-detail layout.
    return (ActivityCarPayCostDetailBinding)bind(component, view, R.layout.activity_car_pay_cost_detail);
  }
}
