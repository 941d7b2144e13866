/*
 * Gives typed access to the views of the group device settings layout and holds three bindable
 * variables: a HomeBean, a GroupBean and a RoomBean. The variables are stored in protected fields,
 * and their getters return whatever a setter last stored, which is null before any setter is
 * called. A subclass supplies the views through the protected constructor and implements the three
 * setters. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.activity_group_device_setting, so that layout id ties this class to its XML.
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
import com.calverex.smart.sdk.bean.GroupBean;

public abstract class ActivityGroupDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupDeviceNum;

  @NonNull
  public final ConstraintLayout clGroupName;

  @NonNull
  public final ConstraintLayout clRoomManager;

  /**
   * This is the binding of the included title bar layout rather than a plain view; the title bar's
   * own variables are set through it.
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
  public final TextView tvDeleteGroup;

  @NonNull
  public final TextView tvGroupDeviceNumHint;

  @NonNull
  public final TextView tvGroupNameHint;

  @NonNull
  public final TextView tvRoomManagerHint;

  /**
   * The three variables are independent of each other, and any of them may be null.
   */
  @Bindable
  protected HomeBean mHomeBean;

  @Bindable
  protected GroupBean mGroupBean;

  @Bindable
  protected RoomBean mRoomBean;

  /**
   * Arguments are matched by position only. A swap between views of the same type, such as the
   * three ConstraintLayouts or the three arrows, still compiles but puts a view in the wrong
   * field.
   */
  protected ActivityGroupDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupDeviceNum, ConstraintLayout clGroupName,
      ConstraintLayout clRoomManager, LayoutTitleBarBindingBinding includeTitle, ImageView ivArrow1,
      ImageView ivArrow2, ImageView ivArrow3, TextView tvDeleteGroup, TextView tvGroupDeviceNumHint,
      TextView tvGroupNameHint, TextView tvRoomManagerHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupDeviceNum = clGroupDeviceNum;
    this.clGroupName = clGroupName;
    this.clRoomManager = clRoomManager;
    this.includeTitle = includeTitle;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.tvDeleteGroup = tvDeleteGroup;
    this.tvGroupDeviceNumHint = tvGroupDeviceNumHint;
    this.tvGroupNameHint = tvGroupNameHint;
    this.tvRoomManagerHint = tvRoomManagerHint;
  }

  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  /**
   * The implementing subclass decides when the new group reaches the views; this base class only
   * declares the setter.
   */
  public abstract void setGroupBean(@Nullable GroupBean groupBean);

  @Nullable
  public GroupBean getGroupBean() {
    return mGroupBean;
  }

  public abstract void setRoomBean(@Nullable RoomBean roomBean);

  @Nullable
  public RoomBean getRoomBean() {
    return mRoomBean;
  }

  @NonNull
  public static ActivityGroupDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; attachToRoot follows
    // LayoutInflater rules.
    return ViewDataBinding.<ActivityGroupDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_group_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the new
    // root.
    return ViewDataBinding.<ActivityGroupDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_group_device_setting, null, false, component);
  }

  /**
   * Uses the default component installed with DataBindingUtil.setDefaultComponent, or null if none
   * was installed.
   */
  public static ActivityGroupDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from activity_group_device_setting; the cast assumes
    // the returned binding belongs to this layout.
    return (ActivityGroupDeviceSettingBinding)bind(component, view, R.layout.activity_group_device_setting);
  }
}
