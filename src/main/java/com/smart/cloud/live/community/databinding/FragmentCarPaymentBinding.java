/*
 * Holds references to the car payment layout's recycler view and refresh layout, plus one bindable
 * raw list. Callers create it through inflate or bind and then pass the list through setBean,
 * which the implementation handles. getBean returns the last list that was set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.community.R;

import java.util.List;

public abstract class FragmentCarPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCarPayment;

  @NonNull
  public final SmartRefreshLayout srlCarPayment;

  /**
   * A raw List, so its element type is not checked here; null is allowed.
   */
  @Bindable
  protected List mBean;

  protected FragmentCarPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCarPayment, SmartRefreshLayout srlCarPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarPayment = rvCarPayment;
    this.srlCarPayment = srlCarPayment;
  }

  /**
   * The implementation decides how the list reaches the views; this class only declares the
   * setter.
   */
  public abstract void setBean(@Nullable List bean);

  @Nullable
  public List getBean() {
    return mBean;
  }

  /**
   * Uses the default component and R.layout.fragment_car_payment; passing attachToRoot as true
   * adds the inflated root to root.
   */
  @NonNull
  public static FragmentCarPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarPaymentBinding>inflateInternal(inflater, R.layout.fragment_car_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentCarPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarPaymentBinding>inflateInternal(inflater, R.layout.fragment_car_payment, null, false, component);
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  public static FragmentCarPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarPaymentBinding)bind(component, view, R.layout.fragment_car_payment);
  }
}
