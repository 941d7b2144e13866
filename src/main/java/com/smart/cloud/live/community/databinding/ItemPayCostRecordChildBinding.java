/*
 * Abstract view holder for the item_pay_cost_record_child layout: it exposes five views of that
 * layout as final fields and one bindable CostType variable. Callers get an instance from one of
 * the static inflate overloads, which inflate the layout, or from bind, which wraps a view that is
 * already inflated. Each overload without a component argument passes the default data binding
 * component. The concrete subclass supplies setCostType, which stores the value in mCostType and
 * schedules a refresh of the type text.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.pay.bean.PayFeesBean;

public abstract class ItemPayCostRecordChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final TextView tvPayCost;

  @NonNull
  public final TextView tvPayCostType;

  /**
   * Holds the last value passed to setCostType; getCostType and the subclass's rebind both read
   * it, and it is null until set.
   */
  @Bindable
  protected PayFeesBean.CostType mCostType;

  protected ItemPayCostRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivPoint, ImageView ivUnfold, TextView tvPayCost,
      TextView tvPayCostType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivPoint = ivPoint;
    this.ivUnfold = ivUnfold;
    this.tvPayCost = tvPayCost;
    this.tvPayCostType = tvPayCostType;
  }

  /**
   * The subclass implements this: besides storing the value, it marks the binding dirty so that
   * tvPayCostType is refreshed on the next rebind.
   */
  public abstract void setCostType(@Nullable PayFeesBean.CostType costType);

  @Nullable
  public PayFeesBean.CostType getCostType() {
    return mCostType;
  }

  @NonNull
  public static ItemPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent and returns the binding tied to
    // the inflated view; attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<ItemPayCostRecordChildBinding>inflateInternal(inflater, R.layout.item_pay_cost_record_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayCostRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPayCostRecordChildBinding>inflateInternal(inflater, R.layout.item_pay_cost_record_child, null, false, component);
  }

  public static ItemPayCostRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayCostRecordChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding already tied to the view or creates one for item_pay_cost_record_child;
    // the cast is needed because the base bind returns a ViewDataBinding.
    return (ItemPayCostRecordChildBinding)bind(component, view, R.layout.item_pay_cost_record_child);
  }
}
