/*
 * Abstract data-binding base for the item_add_sub_device_second layout. It exposes five views and
 * a bindable DeviceBean. The static inflate and bind overloads supply the default binding
 * component and pass through to ViewDataBinding.inflateInternal or bind with this layout id. The
 * concrete subclass provides setDeviceBean and turns the bean into view contents.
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
import com.calverex.smart.sdk.bean.DeviceBean;

public abstract class ItemAddSubDeviceSecondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * viewHead is held only as a plain View, with no binding expression behind it.
   */
  @NonNull
  public final View viewHead;

  /**
   * Written by the subclass setter and read back by getDeviceBean. It is null until set.
   */
  @Bindable
  protected DeviceBean mDeviceBean;

  /**
   * The local field count is passed through to ViewDataBinding so the subclass can declare how
   * many observable fields it watches.
   */
  protected ItemAddSubDeviceSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView imgDevice, ImageView ivEdit, TextView tvDeviceName,
      View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgDevice = imgDevice;
    this.ivEdit = ivEdit;
    this.tvDeviceName = tvDeviceName;
    this.viewHead = viewHead;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind.
   */
  public abstract void setDeviceBean(@Nullable DeviceBean deviceBean);

  @Nullable
  public DeviceBean getDeviceBean() {
    return mDeviceBean;
  }

  /**
   * Uses the app-wide default component, so callers need not supply a DataBindingComponent.
   */
  @NonNull
  public static ItemAddSubDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSubDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, cast to
    // this type.
    return ViewDataBinding.<ItemAddSubDeviceSecondBinding>inflateInternal(inflater, R.layout.item_add_sub_device_second, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSubDeviceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSubDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params come from no
    // container.
    return ViewDataBinding.<ItemAddSubDeviceSecondBinding>inflateInternal(inflater, R.layout.item_add_sub_device_second, null, false, component);
  }

  public static ItemAddSubDeviceSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSubDeviceSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only when the view was inflated from
    // item_add_sub_device_second.
    return (ItemAddSubDeviceSecondBinding)bind(component, view, R.layout.item_add_sub_device_second);
  }
}
