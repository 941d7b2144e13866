/*
 * Holds typed view references, two included layout bindings and a bindable list of rooms for the
 * layout activity_room_manager. Instances come from the inflate overloads or from bind, all tied
 * to that layout. setRoomList is abstract, so a concrete subclass stores the list in mRoomList and
 * decides how the views react, while getRoomList only returns the field.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.RoomBean;

import java.util.List;

public abstract class ActivityRoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRoomManager;

  /**
   * Binding of the included no-data layout, through which its variables and its root view can be
   * reached.
   */
  @NonNull
  public final LayoutNoDataBindBinding includeNoDataHint;

  /**
   * Binding of the included title bar layout, exposed the same way so its variables can be set
   * from here.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final RecyclerView rvRoomManager;

  @NonNull
  public final TextView tvRoomManagerHint;

  /**
   * Plain View references with no widget type, so only generic View operations apply to them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected List<RoomBean> mRoomList;

  /**
   * Stores the located views in declaration order and hands _localFieldCount to the base class as
   * the number of observed fields.
   */
  protected ActivityRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRoomManager, LayoutNoDataBindBinding includeNoDataHint,
      LayoutTitleBarBindingBinding includeTitle, RecyclerView rvRoomManager,
      TextView tvRoomManagerHint, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoomManager = btnRoomManager;
    this.includeNoDataHint = includeNoDataHint;
    this.includeTitle = includeTitle;
    this.rvRoomManager = rvRoomManager;
    this.tvRoomManagerHint = tvRoomManagerHint;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setRoomList(@Nullable List<RoomBean> roomList);

  @Nullable
  public List<RoomBean> getRoomList() {
    return mRoomList;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; attachToParent chooses between adding the root to parent
    // and only borrowing its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_manager, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_manager, null, false, component);
  }

  public static ActivityRoomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_room_manager, because the result is cast to this
    // type.
    return (ActivityRoomManagerBinding)bind(component, view, R.layout.activity_room_manager);
  }
}
