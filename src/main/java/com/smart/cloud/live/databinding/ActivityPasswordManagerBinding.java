/*
 * Declares the binding type for the activity_password_manager layout. It exposes two frame layouts
 * and the included title bar binding as final fields. Its static methods either inflate that
 * layout or bind an already inflated view through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityPasswordManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChangePwd;

  @NonNull
  public final FrameLayout flForgetPwd;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  /**
   * The subclass passes in views already located in the layout. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected ActivityPasswordManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChangePwd, FrameLayout flForgetPwd,
      LayoutTitleBarBindingBinding layoutTitleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChangePwd = flChangePwd;
    this.flForgetPwd = flForgetPwd;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When it is not added,
    // root may still be given, or be null.
    return ViewDataBinding.<ActivityPasswordManagerBinding>inflateInternal(inflater, R.layout.activity_password_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityPasswordManagerBinding>inflateInternal(inflater, R.layout.activity_password_manager, null, false, component);
  }

  @NonNull
  public static ActivityPasswordManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_password_manager layout. The result is
    // cast to this type.
    return (ActivityPasswordManagerBinding)bind(component, view, R.layout.activity_password_manager);
  }

  @NonNull
  public static ActivityPasswordManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
