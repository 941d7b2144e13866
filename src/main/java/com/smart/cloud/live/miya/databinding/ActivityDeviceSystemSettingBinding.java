/*
 * Holds the views of the device system settings layout, the bound home bean, and static factories
 * that either inflate the layout or attach to a view that already exists. The views are found by
 * the Impl subclass, and that subclass's setHomeBean stores mHomeBean, sets a dirty bit and
 * requests a rebind.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.HomeBean;

public abstract class ActivityDeviceSystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llDeviceUpgrade;

  @NonNull
  public final LinearLayout llMigrationGateway;

  @NonNull
  public final LinearLayout llRestoreFactory;

  @NonNull
  public final TextView tvDeviceUpgrade;

  @Bindable
  protected HomeBean mHomeBean;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observed fields it must track.
   */
  protected ActivityDeviceSystemSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding includeTitle, LinearLayout llDeviceInfo,
      LinearLayout llDeviceUpgrade, LinearLayout llMigrationGateway, LinearLayout llRestoreFactory,
      TextView tvDeviceUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llDeviceInfo = llDeviceInfo;
    this.llDeviceUpgrade = llDeviceUpgrade;
    this.llMigrationGateway = llMigrationGateway;
    this.llRestoreFactory = llRestoreFactory;
    this.tvDeviceUpgrade = tvDeviceUpgrade;
  }

  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  /**
   * Uses the app-wide default binding component. attachToRoot decides whether the inflated layout
   * is added to root or only takes its layout parameters from it.
   */
  @NonNull
  public static ActivityDeviceSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceSystemSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_system_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static ActivityDeviceSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceSystemSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_system_setting, null, false, component);
  }

  /**
   * Creates a binding for a view that was already inflated from activity_device_system_setting,
   * using the default component.
   */
  @NonNull
  public static ActivityDeviceSystemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSystemSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceSystemSettingBinding)bind(component, view, R.layout.activity_device_system_setting);
  }
}
