/*
 * Gives typed access to the container and room-name text of the item_select_room layout, and to
 * the RoomBean bound to them. The static inflate and bind overloads fill in the default binding
 * component and the layout id, then hand off to the shared inflate or bind logic. A concrete
 * subclass stores the bean in setRoomBean and refreshes the text.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.RoomBean;

public abstract class ItemSelectRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvRoomName;

  @Bindable
  protected RoomBean mRoomBean;

  /**
   * Both views arrive already located, and the fields are final afterwards.
   */
  protected ItemSelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvRoomName = tvRoomName;
  }

  /**
   * Implementations schedule a rebind, so the text changes on the next binding pass and not during
   * this call.
   */
  public abstract void setRoomBean(@Nullable RoomBean roomBean);

  @Nullable
  public RoomBean getRoomBean() {
    return mRoomBean;
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, together with this layout's id.
    return ViewDataBinding.<ItemSelectRoomBinding>inflateInternal(inflater, R.layout.item_select_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ItemSelectRoomBinding>inflateInternal(inflater, R.layout.item_select_room, null, false, component);
  }

  public static ItemSelectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_select_room layout.
    return (ItemSelectRoomBinding)bind(component, view, R.layout.item_select_room);
  }
}
