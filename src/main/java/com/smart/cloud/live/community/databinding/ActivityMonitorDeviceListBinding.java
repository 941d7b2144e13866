/*
 * Declares the typed view holder for the activity_monitor_device_list layout: the included title
 * bar binding, a RecyclerView and a SmartRefreshLayout for devices, a divider view under the
 * title, and one bindable hasData flag. The static inflate and bind factories all go through the
 * data binding framework with R.layout.activity_monitor_device_list. The subclass implementing
 * setHasData decides how the flag affects the views.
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
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

/**
 * Fields are set once by the constructor and are final, so callers can keep these references for
 * the life of the binding.
 */
public abstract class ActivityMonitorDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final RecyclerView rvDongDevice;

  @NonNull
  public final SmartRefreshLayout srlDongDevice;

  @NonNull
  public final View viewTitleBottom;

  /**
   * Null until setHasData runs; getHasData returns it unchanged.
   */
  @Bindable
  protected Boolean mHasData;

  /**
   * _localFieldCount is passed to ViewDataBinding as is; the four view arguments are stored
   * without checks.
   */
  protected ActivityMonitorDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      RecyclerView rvDongDevice, SmartRefreshLayout srlDongDevice, View viewTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.rvDongDevice = rvDongDevice;
    this.srlDongDevice = srlDongDevice;
    this.viewTitleBottom = viewTitleBottom;
  }

  public Boolean getHasData() {
    return mHasData;
  }

  public abstract void setHasData(Boolean hasData);

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ActivityMonitorDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorDeviceListBinding>inflateInternal(inflater, R.layout.activity_monitor_device_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is not attached to any parent.
   */
  @NonNull
  public static ActivityMonitorDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorDeviceListBinding>inflateInternal(inflater, R.layout.activity_monitor_device_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_monitor_device_list instead of inflating a
   * new one.
   */
  public static ActivityMonitorDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonitorDeviceListBinding)bind(component, view, R.layout.activity_monitor_device_list);
  }
}
