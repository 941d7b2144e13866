/*
 * Declares the binding for the open-door list item: fields for the device image, the root row and
 * the hint text, plus a bindable door device that concrete subclasses apply in setOpenDoorBean.
 * Every static inflate and bind overload resolves to the item_elder_open_door layout. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated
 * overloads take one explicitly.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.elder.R;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;

public abstract class ItemElderOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDeviceHint;

  @Bindable
  protected DoorDeviceDTO mOpenDoorBean;

  protected ItemElderOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice, LinearLayout llMain, TextView tvDeviceHint) {
    // The local field count is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.llMain = llMain;
    this.tvDeviceHint = tvDeviceHint;
  }

  public abstract void setOpenDoorBean(@Nullable DoorDeviceDTO openDoorBean);

  @Nullable
  public DoorDeviceDTO getOpenDoorBean() {
    return mOpenDoorBean;
  }

  @NonNull
  public static ItemElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemElderOpenDoorBinding>inflateInternal(inflater, R.layout.item_elder_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not applied.
    return ViewDataBinding.<ItemElderOpenDoorBinding>inflateInternal(inflater, R.layout.item_elder_open_door, null, false, component);
  }

  public static ItemElderOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElderOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against this layout id and casts the
    // result to this type.
    return (ItemElderOpenDoorBinding)bind(component, view, R.layout.item_elder_open_door);
  }
}
