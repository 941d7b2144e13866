/*
 * Declares the binding for the activity_modify_phone_second layout: a next-step button, a
 * phone-number input, two hint texts, a divider view and an included title-bar binding, plus one
 * bound variable, isSamePhone. Subclasses implement setIsSamePhone, and getIsSamePhone just
 * returns the stored field. The static inflate and bind methods follow the same pattern as the
 * other layout bindings, with overloads that supply DataBindingUtil.getDefaultComponent().
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityModifyPhoneSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView inputNewPhoneHint;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final View viewCutOff;

  @Bindable
  protected boolean mIsSamePhone;

  /**
   * The generated subclass calls this with the views found in the layout and the number of
   * observable fields it watches.
   */
  protected ActivityModifyPhoneSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, EditText etPhoneNumber, TextView inputNewPhoneHint,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, TextView tvPhoneHint, View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etPhoneNumber = etPhoneNumber;
    this.inputNewPhoneHint = inputNewPhoneHint;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.tvPhoneHint = tvPhoneHint;
    this.viewCutOff = viewCutOff;
  }

  /**
   * Abstract, so the concrete class supplies the setter logic; callers use this setter rather than
   * writing the protected field.
   */
  public abstract void setIsSamePhone(boolean isSamePhone);

  public boolean getIsSamePhone() {
    // Returns the last stored value without forcing pending bindings to run.
    return mIsSamePhone;
  }

  @NonNull
  public static ActivityModifyPhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyPhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_phone_second under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityModifyPhoneSecondBinding>inflateInternal(inflater, R.layout.activity_modify_phone_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyPhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityModifyPhoneSecondBinding>inflateInternal(inflater, R.layout.activity_modify_phone_second, null, false, component);
  }

  public static ActivityModifyPhoneSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityModifyPhoneSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of activity_modify_phone_second.
    return (ActivityModifyPhoneSecondBinding)bind(component, view, R.layout.activity_modify_phone_second);
  }
}
