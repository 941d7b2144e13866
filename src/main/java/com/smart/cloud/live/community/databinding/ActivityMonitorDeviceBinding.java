/*
 * Declares the typed view holder for the activity_monitor_device layout: final references to its
 * views and included title bar, plus five bindable state values that a concrete subclass turns
 * into text and visibility. Callers get an instance from the static inflate or bind factories,
 * which all hand R.layout.activity_monitor_device to the data binding framework. They then push
 * state through the abstract setters, and the subclass reflects that state in the views on its
 * next binding pass. The getters only return the last value stored, so any of them can be null.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The view fields are assigned once in the constructor and are final, so they stay the same
 * objects for the life of the binding.
 */
public abstract class ActivityMonitorDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFullScreenEarpiece;

  @NonNull
  public final Button btnFullScreenOpenLock;

  @NonNull
  public final Button btnFullScreenSnapPhoto;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final FrameLayout flEarpiece;

  @NonNull
  public final FrameLayout flHangup;

  @NonNull
  public final FrameLayout flSnap;

  @NonNull
  public final FrameLayout flUnlock;

  @NonNull
  public final ImageView ivEarpiece;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivFullScreenBack;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivSnap;

  /**
   * This is a nested binding, not a plain view; the subclass hides its root in full-screen mode
   * and sets its icon and title itself.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  /**
   * svDisplay and txvvRemote are alternative video surfaces: the subclass shows txvvRemote and
   * hides svDisplay when the trtc flag is true, and does the opposite otherwise.
   */
  @NonNull
  public final SurfaceView svDisplay;

  @NonNull
  public final TextView tvCallHint;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameDot;

  @NonNull
  public final TextView tvEarpiece;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvSnap;

  @NonNull
  public final TXCloudVideoView txvvRemote;

  /**
   * Bindable state stays null until its setter runs; the subclass reads a null Boolean as false
   * when it picks texts and visibilities.
   */
  @Bindable
  protected String mDeviceName;

  @Bindable
  protected Boolean mHandsFree;

  @Bindable
  protected Boolean mFullScreen;

  @Bindable
  protected Boolean mTrtc;

  @Bindable
  protected Boolean mVideoSuccess;

  /**
   * _localFieldCount is the number of observable objects the subclass watches (1 in the shown
   * subclass, for the title bar binding); every view argument is stored exactly as passed.
   */
  protected ActivityMonitorDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFullScreenEarpiece, Button btnFullScreenOpenLock, Button btnFullScreenSnapPhoto,
      ConstraintLayout clParent, FrameLayout flCall, FrameLayout flEarpiece, FrameLayout flHangup,
      FrameLayout flSnap, FrameLayout flUnlock, ImageView ivEarpiece, ImageView ivFullScreen,
      ImageView ivFullScreenBack, ImageView ivHangup, ImageView ivSnap,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, SurfaceView svDisplay, TextView tvCallHint,
      TextView tvCallTime, TextView tvDeviceName, TextView tvDeviceNameDot, TextView tvEarpiece,
      TextView tvHangup, TextView tvSnap, TXCloudVideoView txvvRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullScreenEarpiece = btnFullScreenEarpiece;
    this.btnFullScreenOpenLock = btnFullScreenOpenLock;
    this.btnFullScreenSnapPhoto = btnFullScreenSnapPhoto;
    this.clParent = clParent;
    this.flCall = flCall;
    this.flEarpiece = flEarpiece;
    this.flHangup = flHangup;
    this.flSnap = flSnap;
    this.flUnlock = flUnlock;
    this.ivEarpiece = ivEarpiece;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreenBack = ivFullScreenBack;
    this.ivHangup = ivHangup;
    this.ivSnap = ivSnap;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.svDisplay = svDisplay;
    this.tvCallHint = tvCallHint;
    this.tvCallTime = tvCallTime;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameDot = tvDeviceNameDot;
    this.tvEarpiece = tvEarpiece;
    this.tvHangup = tvHangup;
    this.tvSnap = tvSnap;
    this.txvvRemote = txvvRemote;
  }

  /**
   * Returns the raw stored value, so a flag that was never set reads as null here even though the
   * views behave as if it were false.
   */
  public String getDeviceName() {
    return mDeviceName;
  }

  public Boolean getHandsFree() {
    return mHandsFree;
  }

  public Boolean getFullScreen() {
    return mFullScreen;
  }

  public Boolean getTrtc() {
    return mTrtc;
  }

  public Boolean getVideoSuccess() {
    return mVideoSuccess;
  }

  /**
   * Abstract so the generated subclass can record a dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setDeviceName(String deviceName);

  public abstract void setHandsFree(Boolean handsFree);

  public abstract void setFullScreen(Boolean fullScreen);

  public abstract void setTrtc(Boolean trtc);

  public abstract void setVideoSuccess(Boolean videoSuccess);

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ActivityMonitorDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityMonitorDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorDeviceBinding>inflateInternal(inflater, R.layout.activity_monitor_device, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated tree is not attached to any parent.
   */
  @NonNull
  public static ActivityMonitorDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorDeviceBinding>inflateInternal(inflater, R.layout.activity_monitor_device, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_monitor_device instead of inflating
   * a new one.
   */
  public static ActivityMonitorDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonitorDeviceBinding)bind(component, view, R.layout.activity_monitor_device);
  }
}
