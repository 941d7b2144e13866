/*
 * Abstract binding for the change-password screen that exposes each view it names as a public
 * final field. These cover three password inputs with their hints, error hints and bottom views,
 * rule indicators, a title area and the confirm button. It has no bindable variables and no
 * included layout, so it carries only view references. The static inflate and bind factories load
 * or attach activity_change_password through ViewDataBinding and return the matching concrete
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Confirm-password input, grouped by name with tvConfirmPasswordHint, tvConfirmPasswordErrHint
   * and viewConfirmPasswordBottom.
   */
  @NonNull
  public final EditText etConfirmPassword;

  /**
   * Old-password input, grouped by name with tvOldPasswordHint, tvOldPasswordErrHint,
   * ivOldPasswordState and viewOldPasswordBottom.
   */
  @NonNull
  public final EditText etOldPassword;

  /**
   * New-password input, grouped by name with tvPasswordHint, tvPasswordErrHint, ivPasswordState
   * and viewPasswordBottom.
   */
  @NonNull
  public final EditText etPassword;

  /**
   * Title area fields, together with ivBack and tvTitle; nothing in this binding sets their
   * content.
   */
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOldPasswordState;

  @NonNull
  public final ImageView ivPasswordState;

  /**
   * Rule indicator views; ivRule1, ivRule2, llRule1, llRule2 and tvRule3 are only exposed, never
   * written here.
   */
  @NonNull
  public final ImageView ivRule1;

  @NonNull
  public final ImageView ivRule2;

  /**
   * llRule1 is a LinearLayout while llRule2 is a ConstraintLayout, so callers must use the
   * declared types as they stand.
   */
  @NonNull
  public final LinearLayout llRule1;

  @NonNull
  public final ConstraintLayout llRule2;

  @NonNull
  public final TextView tvConfirmPasswordErrHint;

  @NonNull
  public final TextView tvConfirmPasswordHint;

  /**
   * tvMobileVerify, like the other text views, is a plain reference with no bound expression.
   */
  @NonNull
  public final TextView tvMobileVerify;

  @NonNull
  public final TextView tvOldPasswordErrHint;

  @NonNull
  public final TextView tvOldPasswordHint;

  @NonNull
  public final TextView tvPasswordErrHint;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewConfirmPasswordBottom;

  @NonNull
  public final View viewOldPasswordBottom;

  @NonNull
  public final View viewPasswordBottom;

  /**
   * Views arrive already located by the concrete subclass, and each is stored as given.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etConfirmPassword, EditText etOldPassword,
      EditText etPassword, FrameLayout flTitle, ImageView ivBack, ImageView ivOldPasswordState,
      ImageView ivPasswordState, ImageView ivRule1, ImageView ivRule2, LinearLayout llRule1,
      ConstraintLayout llRule2, TextView tvConfirmPasswordErrHint, TextView tvConfirmPasswordHint,
      TextView tvMobileVerify, TextView tvOldPasswordErrHint, TextView tvOldPasswordHint,
      TextView tvPasswordErrHint, TextView tvPasswordHint, TextView tvRule3, TextView tvTitle,
      View viewConfirmPasswordBottom, View viewOldPasswordBottom, View viewPasswordBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivOldPasswordState = ivOldPasswordState;
    this.ivPasswordState = ivPasswordState;
    this.ivRule1 = ivRule1;
    this.ivRule2 = ivRule2;
    this.llRule1 = llRule1;
    this.llRule2 = llRule2;
    this.tvConfirmPasswordErrHint = tvConfirmPasswordErrHint;
    this.tvConfirmPasswordHint = tvConfirmPasswordHint;
    this.tvMobileVerify = tvMobileVerify;
    this.tvOldPasswordErrHint = tvOldPasswordErrHint;
    this.tvOldPasswordHint = tvOldPasswordHint;
    this.tvPasswordErrHint = tvPasswordErrHint;
    this.tvPasswordHint = tvPasswordHint;
    this.tvRule3 = tvRule3;
    this.tvTitle = tvTitle;
    this.viewConfirmPasswordBottom = viewConfirmPasswordBottom;
    this.viewOldPasswordBottom = viewOldPasswordBottom;
    this.viewPasswordBottom = viewPasswordBottom;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_change_password layout for the cast to the returned
    // binding to hold.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
