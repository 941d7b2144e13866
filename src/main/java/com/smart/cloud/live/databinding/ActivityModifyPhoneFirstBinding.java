/*
 * Declares the binding for the activity_modify_phone_first layout, holding its button,
 * phone-number text, divider view and the binding of an included title-bar layout. The static
 * inflate and bind methods are the entry points. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component, which pass
 * this layout's id to the library.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityModifyPhoneFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePhone;

  /**
   * The included title bar arrives as its own binding object rather than as a view, so its
   * variables are set through that binding.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewCutOff;

  /**
   * The subclass passes in the views it found and the number of observable fields it watches; in
   * this layout the included binding counts as one.
   */
  protected ActivityModifyPhoneFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangePhone,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, TextView tvPhoneNumber, View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePhone = btnChangePhone;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewCutOff = viewCutOff;
  }

  @NonNull
  public static ActivityModifyPhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyPhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_phone_first, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityModifyPhoneFirstBinding>inflateInternal(inflater, R.layout.activity_modify_phone_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyPhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityModifyPhoneFirstBinding>inflateInternal(inflater, R.layout.activity_modify_phone_first, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityModifyPhoneFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityModifyPhoneFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from activity_modify_phone_first.
    return (ActivityModifyPhoneFirstBinding)bind(component, view, R.layout.activity_modify_phone_first);
  }
}
