/*
 * Declares the typed view handles and two bindable Boolean values, hasData and callVideo, for the
 * exclusive-keeper screen. Its layout holds a title bar include plus avatar, phone and video call
 * rows, a house selector and a no-data panel. The constructor only stores the views it is given,
 * and a subclass implements the two setters. The static inflate and bind helpers create or attach
 * the binding for activity_exclusive_keeper; the forms without a component use the default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityExclusiveKeeperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivKeeperAvatar;

  @NonNull
  public final ImageView ivKeeperPhone;

  @NonNull
  public final ImageView ivKeeperVideo;

  /**
   * Handle to the included title bar, which is itself a binding with its own variables and pending
   * work.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final ConstraintLayout llCall;

  @NonNull
  public final LinearLayout llHouseSelect;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPhoneCallKeeper;

  @NonNull
  public final LinearLayout llVideoCallKeeper;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvKeeperHint;

  @NonNull
  public final TextView tvKeeperName;

  @NonNull
  public final TextView tvPhoneCallKeeper;

  @NonNull
  public final TextView tvVideoCallKeeper;

  /**
   * A boxed Boolean, so null is a third state beside true and false, and reading it must not unbox
   * it without a null check.
   */
  @Bindable
  protected Boolean mHasData;

  @Bindable
  protected Boolean mCallVideo;

  /**
   * Each view argument is stored as given, and _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected ActivityExclusiveKeeperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, ImageView ivKeeperAvatar, ImageView ivKeeperPhone,
      ImageView ivKeeperVideo, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      ConstraintLayout llCall, LinearLayout llHouseSelect, LinearLayout llNoData,
      LinearLayout llPhoneCallKeeper, LinearLayout llVideoCallKeeper, TextView tvContent,
      TextView tvHouseName, TextView tvKeeperHint, TextView tvKeeperName,
      TextView tvPhoneCallKeeper, TextView tvVideoCallKeeper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivKeeperAvatar = ivKeeperAvatar;
    this.ivKeeperPhone = ivKeeperPhone;
    this.ivKeeperVideo = ivKeeperVideo;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llCall = llCall;
    this.llHouseSelect = llHouseSelect;
    this.llNoData = llNoData;
    this.llPhoneCallKeeper = llPhoneCallKeeper;
    this.llVideoCallKeeper = llVideoCallKeeper;
    this.tvContent = tvContent;
    this.tvHouseName = tvHouseName;
    this.tvKeeperHint = tvKeeperHint;
    this.tvKeeperName = tvKeeperName;
    this.tvPhoneCallKeeper = tvPhoneCallKeeper;
    this.tvVideoCallKeeper = tvVideoCallKeeper;
  }

  /**
   * Abstract so that the subclass, which owns the dirty flags, records the change; getHasData only
   * returns the stored field.
   */
  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  /**
   * Same arrangement as hasData: the subclass setter records the value, and the getter returns
   * mCallVideo as stored, possibly null.
   */
  public abstract void setCallVideo(@Nullable Boolean callVideo);

  @Nullable
  public Boolean getCallVideo() {
    return mCallVideo;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityExclusiveKeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveKeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveKeeperBinding>inflateInternal(inflater, R.layout.activity_exclusive_keeper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached.
   */
  @NonNull
  public static ActivityExclusiveKeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveKeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveKeeperBinding>inflateInternal(inflater, R.layout.activity_exclusive_keeper, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityExclusiveKeeperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveKeeperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExclusiveKeeperBinding)bind(component, view, R.layout.activity_exclusive_keeper);
  }
}
