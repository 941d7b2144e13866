/*
 * Abstract binding for the device-info layout. It keeps final references to the layout's views and
 * to the included title-bar binding, plus a nullable Boolean and a String as bindable values whose
 * setters a subclass supplies. The static inflate overloads build the layout from
 * R.layout.activity_device_info, optionally under a parent, and the bind overloads wrap a view
 * that is already inflated. Each overload casts its result to this type.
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

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout const1;
  @NonNull
  public final ConstraintLayout constIpAddress;
  @NonNull
  public final ConstraintLayout constMacAddress;
  @NonNull
  public final ConstraintLayout constMain;
  @NonNull
  public final ImageView image2;
  @NonNull
  public final ImageView image3;
  /**
   * A nested binding for the included title bar, not a View; the title bar's own views and values
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;
  @NonNull
  public final ImageView ivTopBackgroud;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView tvIpAddress;
  @NonNull
  public final TextView tvMacAddress;
  @NonNull
  public final TextView tvOnlineHint;
  @NonNull
  public final TextView tvVirtualId;
  @NonNull
  public final View view1;
  @NonNull
  public final View view2;
  @NonNull
  public final View view3;
  /**
   * Null until setIsNetDevice runs; the implementing class treats null as false when it picks row
   * visibility.
   */
  @Bindable
  protected Boolean mIsNetDevice;
  /**
   * Null until setDevId runs; the implementing class passes it unchanged to the virtual-id text
   * view.
   */
  @Bindable
  protected String mDevId;

  /**
   * Receives every view the subclass has already resolved from the layout; _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout const1, ConstraintLayout constIpAddress, ConstraintLayout constMacAddress,
      ConstraintLayout constMain, ImageView image2, ImageView image3,
      LayoutTitleBarBindingBinding includeTitle, ImageView ivTopBackgroud, TextView textView2,
      TextView textView3, TextView tvCopy, TextView tvIpAddress, TextView tvMacAddress,
      TextView tvOnlineHint, TextView tvVirtualId, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.const1 = const1;
    this.constIpAddress = constIpAddress;
    this.constMacAddress = constMacAddress;
    this.constMain = constMain;
    this.image2 = image2;
    this.image3 = image3;
    this.includeTitle = includeTitle;
    this.ivTopBackgroud = ivTopBackgroud;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCopy = tvCopy;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvOnlineHint = tvOnlineHint;
    this.tvVirtualId = tvVirtualId;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; the getter below only
   * reads the stored field back.
   */
  public abstract void setIsNetDevice(@Nullable Boolean isNetDevice);

  @Nullable
  public Boolean getIsNetDevice() {
    return mIsNetDevice;
  }

  /**
   * Same contract as setIsNetDevice, for the device id string.
   */
  public abstract void setDevId(@Nullable String devId);

  @Nullable
  public String getDevId() {
    return mDevId;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the new layout is added to
   * root.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate routes here, and this overload lets a caller pass an explicit
   * binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
