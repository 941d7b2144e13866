/*
 * Declares the binding for one order item in a list. It exposes seven views and a single bindable
 * OrderDTO input, mBean. Callers create it through the inflate or bind factories, then call
 * setBean; the concrete subclass decides which views the order fills.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.OrderDTO;

public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final TextView labelOrder;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvActualPaymentHint;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Holds the last order passed to setBean, which may be null; getBean returns it unchanged.
   */
  @Bindable
  protected OrderDTO mBean;

  /**
   * Stores views already located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderType, TextView labelOrder, TextView tvActualPayment,
      TextView tvActualPaymentHint, TextView tvDetail, TextView tvOrderType, TextView tvPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderType = ivOrderType;
    this.labelOrder = labelOrder;
    this.tvActualPayment = tvActualPayment;
    this.tvActualPaymentHint = tvActualPaymentHint;
    this.tvDetail = tvDetail;
    this.tvOrderType = tvOrderType;
    this.tvPayTime = tvPayTime;
  }

  /**
   * Implementations store the order and schedule a rebind rather than updating views at once.
   */
  public abstract void setBean(@Nullable OrderDTO bean);

  @Nullable
  public OrderDTO getBean() {
    return mBean;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters and
   * does not receive the view.
   */
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_my_order through ViewDataBinding with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  /**
   * Inflates item_my_order with no parent, so no parent layout parameters apply yet.
   */
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  /**
   * Binds a view already inflated from item_my_order, using the default component.
   */
  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for item_my_order on the view and casts it to this type.
   */
  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
