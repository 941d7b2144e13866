/*
 * Declares the title bar and two LinearLayout option rows for the payment-method layout, plus two
 * boolean variables, wxCheck and zfbCheck, whose setters a subclass supplies. Each static inflate
 * and bind factory ends in inflateInternal or bind with R.layout.activity_payment_method, using
 * the default component when none is given. Nothing here ties the two flags together, so any rule
 * that only one may be true rests with the caller.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * Both flags start false until their setters are called.
   */
  @Bindable
  protected boolean mWxCheck;

  @Bindable
  protected boolean mZfbCheck;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observed
   * fields.
   */
  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding layoutTitleBar, LinearLayout llWx,
      LinearLayout llZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.llWx = llWx;
    this.llZfb = llZfb;
  }

  /**
   * Abstract; getWxCheck only reads mWxCheck, so it reflects whatever the implementation stores
   * there.
   */
  public abstract void setWxCheck(boolean wxCheck);

  public boolean getWxCheck() {
    return mWxCheck;
  }

  /**
   * Independent of setWxCheck; setting one flag does not clear the other.
   */
  public abstract void setZfbCheck(boolean zfbcheck);

  public boolean getZfbCheck() {
    return mZfbCheck;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
  }

  public static ActivityPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_payment_method layout for the cast to
    // hold.
    return (ActivityPaymentMethodBinding)bind(component, view, R.layout.activity_payment_method);
  }
}
