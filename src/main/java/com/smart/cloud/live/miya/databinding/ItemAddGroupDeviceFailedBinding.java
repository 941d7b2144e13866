/*
 * Abstract binding for the item_add_group_device_failed layout. It exposes a device image, a
 * content container and three text views: a failure label, a device name and a room. It holds
 * three bindable beans, for the group device, the device and the room. Their setters are abstract
 * and their getters return the stored fields, so a subclass decides how changes are turned into
 * view updates. The static inflate and bind methods build an instance from the layout or from an
 * already inflated view, using DataBindingUtil's default component unless one is given.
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

import com.smart.cloud.live.group.bean.TyGroupDeviceBean;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

public abstract class ItemAddGroupDeviceFailedBinding extends ViewDataBinding {


  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvAddFailed;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceRoom;

  /**
   * All three beans start null until their setters run, and getters return whatever was last set,
   * null included.
   */
  @Bindable
  protected TyGroupDeviceBean mGroupDeviceBean;

  @Bindable
  protected DeviceBean mDeviceBean;

  @Bindable
  protected RoomBean mRoomBean;

  protected ItemAddGroupDeviceFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDevice, ConstraintLayout llContent, TextView tvAddFailed,
      TextView tvDeviceName, TextView tvDeviceRoom) {
    // _localFieldCount is supplied by the subclass and counts the observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);

    this.ivDevice = ivDevice;
    this.llContent = llContent;
    this.tvAddFailed = tvAddFailed;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRoom = tvDeviceRoom;
  }

  /**
   * Implementations are expected to record the change and schedule a rebind rather than update
   * views directly.
   */
  public abstract void setGroupDeviceBean(@Nullable TyGroupDeviceBean groupDeviceBean);

  @Nullable
  public TyGroupDeviceBean getGroupDeviceBean() {
    return mGroupDeviceBean;
  }

  /**
   * The getter below returns the stored field unchanged, so a value set here is read back as is.
   */
  public abstract void setDeviceBean(@Nullable DeviceBean deviceBean);

  @Nullable
  public DeviceBean getDeviceBean() {
    return mDeviceBean;
  }

  /**
   * A null room is accepted, as the annotation allows.
   */
  public abstract void setRoomBean(@Nullable RoomBean roomBean);

  @Nullable
  public RoomBean getRoomBean() {
    return mRoomBean;
  }

  @NonNull
  public static ItemAddGroupDeviceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGroupDeviceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached, which suits list item holders.
    return ViewDataBinding.<ItemAddGroupDeviceFailedBinding>inflateInternal(inflater, R.layout.item_add_group_device_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddGroupDeviceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGroupDeviceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item root gets no parent-supplied layout parameters.
    return ViewDataBinding.<ItemAddGroupDeviceFailedBinding>inflateInternal(inflater, R.layout.item_add_group_device_failed, null, false, component);
  }

  public static ItemAddGroupDeviceFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddGroupDeviceFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is checked against the view's layout so a wrong view is not silently cast to
    // this binding.
    return (ItemAddGroupDeviceFailedBinding)bind(component, view, R.layout.item_add_group_device_failed);
  }
}
