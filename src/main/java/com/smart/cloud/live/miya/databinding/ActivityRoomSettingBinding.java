/*
 * Declares the room setting layout's typed view references and its two bindable variables, a
 * RoomBean and a HomeBean. Static factories either inflate that layout or bind a view already
 * inflated from it. Storing the variables and refreshing the views is left to a subclass; the
 * getters here just return the last stored value, which may be null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoomName;

  @NonNull
  public final LayoutNoDataBindBinding includeHint;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivRoomName;

  @NonNull
  public final RecyclerView rvRoomDevice;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNameHint;

  @NonNull
  public final TextView tvSaveRoom;

  @NonNull
  public final TextView tvSelectDeviceHint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected RoomBean mRoomBean;

  @Bindable
  protected HomeBean mHomeBean;

  /**
   * Receives views already mapped from the layout, and _localFieldCount is how many observed
   * fields the subclass tracks. The final fields keep these references fixed for the life of the
   * binding.
   */
  protected ActivityRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoomName, LayoutNoDataBindBinding includeHint,
      LayoutTitleBarBindingBinding includeTitle, ImageView ivRoomName,
      RecyclerView rvRoomDevice, TextView tvRoomName, TextView tvRoomNameHint, TextView tvSaveRoom,
      TextView tvSelectDeviceHint, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoomName = clRoomName;
    this.includeHint = includeHint;
    this.includeTitle = includeTitle;
    this.ivRoomName = ivRoomName;
    this.rvRoomDevice = rvRoomDevice;
    this.tvRoomName = tvRoomName;
    this.tvRoomNameHint = tvRoomNameHint;
    this.tvSaveRoom = tvSaveRoom;
    this.tvSelectDeviceHint = tvSelectDeviceHint;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Subclasses store the value and schedule a rebind; getRoomBean returns the stored field
   * directly.
   */
  public abstract void setRoomBean(@Nullable RoomBean roomBean);

  @Nullable
  public RoomBean getRoomBean() {
    return mRoomBean;
  }

  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  /**
   * Delegates using the default component held by DataBindingUtil.
   */
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated root is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is never attached to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_room_setting instead of inflating a new one.
   */
  public static ActivityRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and narrows it to this type.
    return (ActivityRoomSettingBinding)bind(component, view, R.layout.activity_room_setting);
  }
}
