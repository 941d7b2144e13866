/*
 * Declares the view references and the room list variable for the room selection layout. It also
 * provides static factories that inflate that layout or attach to a view tree that is already
 * inflated. Subclasses fill the final fields through the constructor and implement setRoomBean.
 * getRoomBean returns whatever was last stored.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calverex.smart.home.sdk.bean.RoomBean;

import java.util.List;

public abstract class ActivitySelectRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutNoDataBindBinding includeNoData;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final RecyclerView rvSelectRoom;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final View view1;

  /**
   * Null means no list was set; ActivitySelectRoomBindingImpl treats null the same as an empty
   * list.
   */
  @Bindable
  protected List<RoomBean> mRoomBean;

  /**
   * _localFieldCount is the number of observed included bindings; ActivitySelectRoomBindingImpl
   * passes 2, for the title bar and the no-data block.
   */
  protected ActivitySelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LayoutNoDataBindBinding includeNoData,
      LayoutTitleBarBindingBinding includeTitle, RecyclerView rvSelectRoom, TextView tvAddRoom,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.includeNoData = includeNoData;
    this.includeTitle = includeTitle;
    this.rvSelectRoom = rvSelectRoom;
    this.tvAddRoom = tvAddRoom;
    this.view1 = view1;
  }

  public abstract void setRoomBean(@Nullable List<RoomBean> roomBean);

  @Nullable
  public List<RoomBean> getRoomBean() {
    return mRoomBean;
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_room under root; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySelectRoomBinding>inflateInternal(inflater, R.layout.activity_select_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must place the root
    // view itself.
    return ViewDataBinding.<ActivitySelectRoomBinding>inflateInternal(inflater, R.layout.activity_select_room, null, false, component);
  }

  public static ActivitySelectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree for this layout instead of inflating a new one, and casts the
    // result to this class.
    return (ActivitySelectRoomBinding)bind(component, view, R.layout.activity_select_room);
  }
}
