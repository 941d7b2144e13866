/*
 * Exposes the root ConstraintLayout, the monitor image and the device name view of the community
 * monitor row, with one bindable IPCDeviceDTO variable. Static inflate and bind factories create
 * the binding, either by inflating item_community_monitor or by wrapping a view that already shows
 * it. The concrete subclass implements setIpcDevice. It stores the device in mIpcDevice and
 * schedules a rebind that writes the device name.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;

public abstract class ItemCommunityMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMonitor;

  @NonNull
  public final ImageView ivMonitor;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * getIpcDevice reads this field back; the views reflect the device only after the scheduled
   * rebind has run.
   */
  @Bindable
  protected IPCDeviceDTO mIpcDevice;

  /**
   * The view references are assigned once here and stay fixed for the binding's lifetime.
   */
  protected ItemCommunityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMonitor, ImageView ivMonitor, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonitor = clMonitor;
    this.ivMonitor = ivMonitor;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setIpcDevice(@Nullable IPCDeviceDTO ipcDevice);

  @Nullable
  public IPCDeviceDTO getIpcDevice() {
    return mIpcDevice;
  }

  @NonNull
  public static ItemCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMonitorBinding>inflateInternal(inflater, R.layout.item_community_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view into
    // a container itself.
    return ViewDataBinding.<ItemCommunityMonitorBinding>inflateInternal(inflater, R.layout.item_community_monitor, null, false, component);
  }

  public static ItemCommunityMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_community_monitor.
    return (ItemCommunityMonitorBinding)bind(component, view, R.layout.item_community_monitor);
  }
}
