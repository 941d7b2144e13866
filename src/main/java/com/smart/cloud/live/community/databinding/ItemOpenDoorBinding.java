/*
 * Declares the binding for the item_open_door layout, with fifteen view references, from a swipe
 * menu container to images and labels, plus three bindable values: the door device, whether a
 * shortcut is supported, and an int open-door type. The subclass implements the setters and the
 * binding pass, and the getters here only return the stored fields. The static inflate and bind
 * factories follow the same pattern as the other item bindings and differ only in the layout id.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;

public abstract class ItemOpenDoorBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final EasySwipeMenuLayout esmMain;

  public final ImageView ivArrowRight;

  public final ImageView ivOpenDoor;

  public final ImageView ivOpenDoorAnim;

  public final LinearLayout llMain;

  public final LinearLayout llOperation;

  public final TextView tvCancelTop;

  public final TextView tvDeviceName;

  public final TextView tvDeviceName1;

  public final TextView tvDeviceStatus;

  public final TextView tvGetPwdHint;

  public final TextView tvOpenDoorType;

  public final TextView tvShortcut;

  public final TextView tvTop;

  @Bindable
  protected DoorDeviceDTO mOpenDoorBean;

  /**
   * Boxed Boolean, so it stays null until set, and unboxing the getter's result before a value is
   * supplied throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsShortcutSupported;

  /**
   * Primitive int, so it reads 0 until setOpenDoorType is called.
   */
  @Bindable
  protected int mOpenDoorType;

  /**
   * Views arrive by position from the subclass; many parameters share a type, such as tvDeviceName
   * and tvDeviceName1, so swapping two of them still compiles but binds the wrong views.
   */
  protected ItemOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EasySwipeMenuLayout esmMain, ImageView ivArrowRight, ImageView ivOpenDoor,
      ImageView ivOpenDoorAnim, LinearLayout llMain, LinearLayout llOperation, TextView tvCancelTop,
      TextView tvDeviceName, TextView tvDeviceName1, TextView tvDeviceStatus, TextView tvGetPwdHint,
      TextView tvOpenDoorType, TextView tvShortcut, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.esmMain = esmMain;
    this.ivArrowRight = ivArrowRight;
    this.ivOpenDoor = ivOpenDoor;
    this.ivOpenDoorAnim = ivOpenDoorAnim;
    this.llMain = llMain;
    this.llOperation = llOperation;
    this.tvCancelTop = tvCancelTop;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceName1 = tvDeviceName1;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvGetPwdHint = tvGetPwdHint;
    this.tvOpenDoorType = tvOpenDoorType;
    this.tvShortcut = tvShortcut;
    this.tvTop = tvTop;
  }

  public abstract void setOpenDoorBean(DoorDeviceDTO openDoorBean);

  public abstract void setIsShortcutSupported(Boolean isShortcutSupported);

  public abstract void setOpenDoorType(int openDoorType);

  public DoorDeviceDTO getOpenDoorBean() {
    return mOpenDoorBean;
  }

  public Boolean getIsShortcutSupported() {
    return mIsShortcutSupported;
  }

  public int getOpenDoorType() {
    return mOpenDoorType;
  }

  @NonNull
  public static ItemOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and with attachToRoot true the inflated row is also
    // added to it at once.
    return ViewDataBinding.<ItemOpenDoorBinding>inflateInternal(inflater, R.layout.item_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenDoorBinding>inflateInternal(inflater, R.layout.item_open_door, null, false, component);
  }

  @NonNull
  public static ItemOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_open_door root instead of inflating a new one, casting the
    // result to this type.
    return (ItemOpenDoorBinding)bind(component, view, R.layout.item_open_door);
  }
}
