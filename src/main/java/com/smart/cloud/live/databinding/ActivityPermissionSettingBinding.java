/*
 * Declares the binding type for the activity_permission_setting layout. It exposes the included
 * title bar binding, a RecyclerView and seven text views as final fields, filled once by the
 * subclass constructor. Its static methods inflate that layout or bind an existing view through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default one.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final RecyclerView rvHintImg;

  @NonNull
  public final TextView tvBackstageSetting;

  @NonNull
  public final TextView tvBackstageTitle;

  @NonNull
  public final TextView tvBatteryOptimize;

  @NonNull
  public final TextView tvNotifyHint;

  @NonNull
  public final TextView tvNotifySetting;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvTvBatteryOptimizeSetting;

  /**
   * The subclass hands in every view already located in the layout. The base class receives the
   * root and the count of observed local fields. The remaining arguments are only stored in the
   * matching fields.
   */
  protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding layoutTitleBarBinding, RecyclerView rvHintImg,
      TextView tvBackstageSetting, TextView tvBackstageTitle, TextView tvBatteryOptimize,
      TextView tvNotifyHint, TextView tvNotifySetting, TextView tvNotifyTitle,
      TextView tvTvBatteryOptimizeSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.rvHintImg = rvHintImg;
    this.tvBackstageSetting = tvBackstageSetting;
    this.tvBackstageTitle = tvBackstageTitle;
    this.tvBatteryOptimize = tvBatteryOptimize;
    this.tvNotifyHint = tvNotifyHint;
    this.tvNotifySetting = tvNotifySetting;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvTvBatteryOptimizeSetting = tvTvBatteryOptimizeSetting;
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The generic type on
    // inflateInternal makes the result come back as this binding type.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied and the caller adds the root view.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_permission_setting layout. The base bind
    // result is cast to this type.
    return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View view) {
    // Binds with the default component and returns the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
