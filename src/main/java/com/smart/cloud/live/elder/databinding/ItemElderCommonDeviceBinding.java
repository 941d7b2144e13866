/*
 * Typed view holder for the item_elder_common_device layout, exposing its root ConstraintLayout
 * and two TextViews as final fields. Static inflate and bind overloads pass the layout id to the
 * ViewDataBinding runtime. The runtime then builds the implementation subclass, which fills these
 * fields through the protected constructor.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.elder.R;

public abstract class ItemElderCommonDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvDeviceHint;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The field order here fixes the order of the implementation's casts. llMain is the root view
   * itself, slot 0.
   */
  protected ItemElderCommonDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llMain, TextView tvDeviceHint, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvDeviceHint = tvDeviceHint;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemElderCommonDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, for callers that have no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElderCommonDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated item is not
    // added to it.
    return ViewDataBinding.<ItemElderCommonDeviceBinding>inflateInternal(inflater, R.layout.item_elder_common_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElderCommonDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElderCommonDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<ItemElderCommonDeviceBinding>inflateInternal(inflater, R.layout.item_elder_common_device, null, false, component);
  }

  public static ItemElderCommonDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElderCommonDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_elder_common_device. The cast assumes the runtime
    // produced a binding of this type for it.
    return (ItemElderCommonDeviceBinding)bind(component, view, R.layout.item_elder_common_device);
  }
}
