/*
 * Declares the typed holder for the item_room_setting layout: five final view references, one of
 * them a plain View, and one bindable room-device variable. The static inflate and bind methods
 * pass that layout id to the data binding library, which returns the binding for it; the protected
 * constructor only stores views already found in the inflated tree. Callers set the device through
 * the abstract setter, which the subclass implements to record the change and schedule a refresh.
 */
package com.smart.cloud.live.miya.databinding;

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

import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.room.bean.RoomDeviceBean;

public abstract class ItemRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View view3;

  /**
   * Current room device, possibly null; only the subclass setter writes it and then marks the
   * views dirty.
   */
  @Bindable
  protected RoomDeviceBean mRoomDeviceBean;

  /**
   * Receives views already resolved from the layout and stores them once; the fields are final and
   * never reassigned.
   */
  protected ItemRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivDevice, ImageView ivSelectIcon, TextView tvDeviceName,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.ivSelectIcon = ivSelectIcon;
    this.tvDeviceName = tvDeviceName;
    this.view3 = view3;
  }

  /**
   * Implementations store the bean and request a rebind, so the views show it only after pending
   * bindings run.
   */
  public abstract void setRoomDeviceBean(@Nullable RoomDeviceBean roomDeviceBean);

  @Nullable
  public RoomDeviceBean getRoomDeviceBean() {
    return mRoomDeviceBean;
  }

  /**
   * With attachToRoot false the parent only provides layout parameters and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSettingBinding>inflateInternal(inflater, R.layout.item_room_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout parameters until it is added to one.
   */
  @NonNull
  public static ItemRoomSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSettingBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSettingBinding>inflateInternal(inflater, R.layout.item_room_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_room_setting, with the default binding component.
   */
  public static ItemRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ItemRoomSettingBinding)bind(component, view, R.layout.item_room_setting);
  }
}
