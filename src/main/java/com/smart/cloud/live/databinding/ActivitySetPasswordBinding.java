/*
 * Holds the views of the activity_set_password layout as final fields and carries one bindable
 * variable, isRegister, whose setter a subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Each bind overload casts the result of
 * ViewDataBinding.bind for the same layout. Overloads that take no component pass
 * DataBindingUtil's default component. The fields are assigned once in the constructor, so callers
 * can read them right after inflation without any findViewById lookups.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck1;

  @NonNull
  public final Button btnCheck2;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivPasswordState;

  @NonNull
  public final ImageView ivRule1;

  @NonNull
  public final ImageView ivRule2;

  @NonNull
  public final LinearLayout llRule1;

  @NonNull
  public final ConstraintLayout llRule2;

  @NonNull
  public final TextView tvConfirmPasswordErrHint;

  @NonNull
  public final TextView tvConfirmPasswordHint;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvMobileVerify;

  @NonNull
  public final TextView tvPasswordErrHint;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final View viewConfirmPasswordBottom;

  @NonNull
  public final View viewPasswordBottom;

  /**
   * Backing value for isRegister. It stays null until setIsRegister runs, and the subclass reads
   * it on each rebind.
   */
  @Bindable
  protected Boolean mIsRegister;

  /**
   * Receives views the subclass has already looked up, in exactly this parameter order.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed objects with
   * it.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck1, Button btnCheck2, EditText etConfirmPassword, EditText etPassword,
      FrameLayout flTitle, ImageView ivBack, ImageView ivBack1, ImageView ivPasswordState,
      ImageView ivRule1, ImageView ivRule2, LinearLayout llRule1, ConstraintLayout llRule2,
      TextView tvConfirmPasswordErrHint, TextView tvConfirmPasswordHint, TextView tvCustomTitle,
      TextView tvMobileVerify, TextView tvPasswordErrHint, TextView tvPasswordHint,
      TextView tvRule3, View viewConfirmPasswordBottom, View viewPasswordBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck1 = btnCheck1;
    this.btnCheck2 = btnCheck2;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivPasswordState = ivPasswordState;
    this.ivRule1 = ivRule1;
    this.ivRule2 = ivRule2;
    this.llRule1 = llRule1;
    this.llRule2 = llRule2;
    this.tvConfirmPasswordErrHint = tvConfirmPasswordErrHint;
    this.tvConfirmPasswordHint = tvConfirmPasswordHint;
    this.tvCustomTitle = tvCustomTitle;
    this.tvMobileVerify = tvMobileVerify;
    this.tvPasswordErrHint = tvPasswordErrHint;
    this.tvPasswordHint = tvPasswordHint;
    this.tvRule3 = tvRule3;
    this.viewConfirmPasswordBottom = viewConfirmPasswordBottom;
    this.viewPasswordBottom = viewPasswordBottom;
  }

  /**
   * An implementation stores the value in mIsRegister and schedules a rebind. getIsRegister only
   * returns what was stored, so it may return null.
   */
  public abstract void setIsRegister(@Nullable Boolean isRegister);

  @Nullable
  public Boolean getIsRegister() {
    return mIsRegister;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. root and
   * attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated unattached, so its root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of activity_set_password,
   * because the result is cast to this type.
   */
  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
