/*
 * Exposes the views of the item_multi_control_device layout, whose root llMain is an
 * EasySwipeMenuLayout, together with four bindable inputs: a group detail entry, a device, a room
 * and a device id string. Callers inflate or bind through the static overloads, which all resolve
 * to R.layout.item_multi_control_device, and then supply the inputs through the abstract setters.
 * ItemMultiControlDeviceBindingImpl turns these inputs into the device icon and name, the room
 * label, the switch name, the delete label's visibility and the content background. Each getter
 * returns the value last set, or null.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

public abstract class ItemMultiControlDeviceBinding extends ViewDataBinding {
  /**
   * Its background is one of two colors, chosen by whether this row's device id equals mDevId.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final EasySwipeMenuLayout llMain;

  /**
   * Hidden when the row shows the device whose id equals mDevId, and shown otherwise.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Shows the room name, and is GONE while mRoomBean is null.
   */
  @NonNull
  public final TextView tvDeviceRoom;

  /**
   * Shows the dpName of mGroupDetailBean.
   */
  @NonNull
  public final TextView tvSwitchName;

  /**
   * Supplies only the switch name text.
   */
  @Bindable
  protected MultiControlLinkBean.MultiGroupBean.GroupDetailBean mGroupDetailBean;

  /**
   * Supplies the icon URL, the name and the id that is compared with mDevId.
   */
  @Bindable
  protected DeviceBean mDeviceBean;

  /**
   * A null room hides the room label instead of showing empty text.
   */
  @Bindable
  protected RoomBean mRoomBean;

  /**
   * When this is null, no row counts as the current device, so the delete label stays visible.
   */
  @Bindable
  protected String mDevId;

  /**
   * The seven view arguments are stored in the public final fields and are not reassigned
   * afterwards.
   */
  protected ItemMultiControlDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivDevice, EasySwipeMenuLayout llMain, TextView tvDelete,
      TextView tvDeviceName, TextView tvDeviceRoom, TextView tvSwitchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.llMain = llMain;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvSwitchName = tvSwitchName;
  }

  /**
   * Each setter owns its own dirty bit, so the four inputs can be set in any order before the next
   * binding pass.
   */
  public abstract void setGroupDetailBean(@Nullable MultiControlLinkBean.MultiGroupBean.GroupDetailBean groupDetailBean);

  public abstract void setDeviceBean(@Nullable DeviceBean deviceBean);

  public abstract void setRoomBean(@Nullable RoomBean roomBean);

  public abstract void setDevId(@Nullable String devId);

  @Nullable
  public MultiControlLinkBean.MultiGroupBean.GroupDetailBean getGroupDetailBean() {
    return mGroupDetailBean;
  }

  @Nullable
  public DeviceBean getDeviceBean() {
    return mDeviceBean;
  }

  @Nullable
  public RoomBean getRoomBean() {
    return mRoomBean;
  }

  @Nullable
  public String getDevId() {
    return mDevId;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_multi_control_device and builds its binding in one step; marked deprecated.
    return ViewDataBinding.<ItemMultiControlDeviceBinding>inflateInternal(inflater, R.layout.item_multi_control_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiControlDeviceBinding>inflateInternal(inflater, R.layout.item_multi_control_device, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ItemMultiControlDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiControlDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_multi_control_device.
    return (ItemMultiControlDeviceBinding)bind(component, view, R.layout.item_multi_control_device);
  }
}
