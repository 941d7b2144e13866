/*
 * Abstract binding for the device-setting layout. It keeps final references to the layout's rows,
 * arrows, hint and label texts and the included title-bar binding, and holds three bindable values
 * for a home, a device and a room. A subclass supplies the setters for those values, while the
 * getters here return whatever was last stored, which is null before any set. The static inflate
 * overloads build the layout from R.layout.activity_device_setting, optionally under a parent, and
 * the bind overloads wrap an existing view. Each overload casts its result to this type.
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

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {

  /**
   * The cl fields are the ConstraintLayout containers of the screen, held as final references
   * resolved once when the binding is built.
   */
  @NonNull
  public final ConstraintLayout clCreateGroup;
  @NonNull
  public final ConstraintLayout clDeviceName;
  @NonNull
  public final ConstraintLayout clDeviceNetwork;
  @NonNull
  public final ConstraintLayout clDeviceShare;
  @NonNull
  public final ConstraintLayout clHeightSetting;
  @NonNull
  public final ConstraintLayout clMultiControl;
  @NonNull
  public final ConstraintLayout clRoomManager;
  @NonNull
  public final ConstraintLayout clSystemSetting;
  /**
   * A nested binding for the included title bar, reached through this field rather than as a View.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;
  @NonNull
  public final ImageView ivArrow1;
  @NonNull
  public final ImageView ivArrow2;
  @NonNull
  public final ImageView ivArrow3;
  @NonNull
  public final ImageView ivArrow4;
  @NonNull
  public final ImageView ivArrow5;
  @NonNull
  public final ImageView ivArrow6;
  @NonNull
  public final ImageView ivDeviceNetwork;
  @NonNull
  public final TextView tvCreateGroupHint;
  @NonNull
  public final TextView tvDeleteDevice;
  @NonNull
  public final TextView tvDeviceNameHint;
  @NonNull
  public final TextView tvDeviceNetworkHint;
  @NonNull
  public final TextView tvDeviceShareHint;
  @NonNull
  public final TextView tvHeightSetting;
  @NonNull
  public final TextView tvHeightSettingHint;
  @NonNull
  public final TextView tvMultiControlHint;
  @NonNull
  public final TextView tvRoomManagerHint;
  @NonNull
  public final TextView tvSystemSetting;
  @NonNull
  public final TextView tvSystemSettingHint;
  /**
   * The bindable fields are protected so the subclass setters can store into them; each stays null
   * until its setter runs.
   */
  @Bindable
  protected HomeBean mHomeBean;
  @Bindable
  protected DeviceBean mDeviceBean;
  @Bindable
  protected RoomBean mRoomBean;

  /**
   * Receives every view the subclass has already resolved from the layout; _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCreateGroup, ConstraintLayout clDeviceName,
      ConstraintLayout clDeviceNetwork, ConstraintLayout clDeviceShare,
      ConstraintLayout clHeightSetting, ConstraintLayout clMultiControl,
      ConstraintLayout clRoomManager, ConstraintLayout clSystemSetting,
      LayoutTitleBarBindingBinding includeTitle, ImageView ivArrow1, ImageView ivArrow2,
      ImageView ivArrow3, ImageView ivArrow4, ImageView ivArrow5, ImageView ivArrow6,
      ImageView ivDeviceNetwork, TextView tvCreateGroupHint, TextView tvDeleteDevice,
      TextView tvDeviceNameHint, TextView tvDeviceNetworkHint, TextView tvDeviceShareHint,
      TextView tvHeightSetting, TextView tvHeightSettingHint, TextView tvMultiControlHint,
      TextView tvRoomManagerHint, TextView tvSystemSetting, TextView tvSystemSettingHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreateGroup = clCreateGroup;
    this.clDeviceName = clDeviceName;
    this.clDeviceNetwork = clDeviceNetwork;
    this.clDeviceShare = clDeviceShare;
    this.clHeightSetting = clHeightSetting;
    this.clMultiControl = clMultiControl;
    this.clRoomManager = clRoomManager;
    this.clSystemSetting = clSystemSetting;
    this.includeTitle = includeTitle;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivDeviceNetwork = ivDeviceNetwork;
    this.tvCreateGroupHint = tvCreateGroupHint;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceNameHint = tvDeviceNameHint;
    this.tvDeviceNetworkHint = tvDeviceNetworkHint;
    this.tvDeviceShareHint = tvDeviceShareHint;
    this.tvHeightSetting = tvHeightSetting;
    this.tvHeightSettingHint = tvHeightSettingHint;
    this.tvMultiControlHint = tvMultiControlHint;
    this.tvRoomManagerHint = tvRoomManagerHint;
    this.tvSystemSetting = tvSystemSetting;
    this.tvSystemSettingHint = tvSystemSettingHint;
  }

  /**
   * Implemented by the subclass; the getter returns the stored field and does not read anything
   * back from the views.
   */
  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  /**
   * Same contract as setHomeBean, for the device value.
   */
  public abstract void setDeviceBean(@Nullable DeviceBean deviceBean);

  @Nullable
  public DeviceBean getDeviceBean() {
    return mDeviceBean;
  }

  /**
   * Same contract as setHomeBean, for the room value.
   */
  public abstract void setRoomBean(@Nullable RoomBean roomBean);

  @Nullable
  public RoomBean getRoomBean() {
    return mRoomBean;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate routes here, and this overload lets a caller pass an explicit
   * binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the new root view stands alone until the
   * caller places it.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new one, using the default
   * component.
   */
  public static ActivityDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind and casts what comes back to this type.
   */
  @Deprecated
  public static ActivityDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceSettingBinding)bind(component, view, R.layout.activity_device_setting);
  }
}
