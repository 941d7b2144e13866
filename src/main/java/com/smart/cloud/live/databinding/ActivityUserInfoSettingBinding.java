/*
 * Holds the activity_user_info_setting layout's views, which are a name input, two sex radio
 * buttons, a next-step button, hint and title text, and an included title bar, all as final
 * fields. No bindable variable is declared at this level. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. bind casts the result of ViewDataBinding.bind,
 * and overloads without a component use DataBindingUtil's default.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityUserInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etName;

  /**
   * This field is the nested binding of the included title-bar layout, not a plain view. The title
   * bar's variables are set through it.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llInputName;

  @NonNull
  public final LinearLayout llSelectSex;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewInputNameBottom;

  /**
   * Receives views and the nested title-bar binding already resolved by a subclass, in this
   * parameter order. _localFieldCount goes to ViewDataBinding, which uses it to size
   * observed-object tracking.
   */
  protected ActivityUserInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, EditText etName,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, LinearLayout llInputName,
      LinearLayout llSelectSex, RadioButton rbMan, RadioButton rbWoman, TextView tvHint,
      TextView tvTitle, View viewInputNameBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etName = etName;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llInputName = llInputName;
    this.llSelectSex = llSelectSex;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewInputNameBottom = viewInputNameBottom;
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form. The layout id fixes which XML is inflated, and the result is typed
    // to this binding.
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, null, false, component);
  }

  /**
   * The view must be the root of activity_user_info_setting, because the result is cast to this
   * type.
   */
  public static ActivityUserInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoSettingBinding)bind(component, view, R.layout.activity_user_info_setting);
  }
}
