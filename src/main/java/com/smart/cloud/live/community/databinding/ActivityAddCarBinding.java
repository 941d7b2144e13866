/*
 * Holds typed references to every view of the activity_add_car layout, plus two nullable Boolean
 * variables, overdue and onPlaceMoreCar, declared @Bindable. The getters return the stored fields
 * directly, while the setters are abstract, so storing a value and scheduling a rebind both happen
 * in the concrete subclass. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_add_car layout id;
 * those that take no component pass DataBindingUtil's default one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.PlateNumberView;
import com.smart.cloud.live.widget.text.NowrapTextView;

/**
 * Callers hold this abstract type; the concrete instance always comes from the static factories
 * below.
 */
public abstract class ActivityAddCarBinding extends ViewDataBinding {
  /**
   * Typed as TextView although named like a button, so only the TextView API is available without
   * a cast.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbNewPower;

  /**
   * Container of the overdue hint; its text view is the NowrapTextView tvCarOverdueHint.
   */
  @NonNull
  public final ConstraintLayout clCarOverdueHint;

  @NonNull
  public final ConstraintLayout clCarType;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clParkingAddress;

  @NonNull
  public final ConstraintLayout clParkingNumber;

  @NonNull
  public final ConstraintLayout clRelationHouse;

  @NonNull
  public final ConstraintLayout clSelectParking;

  @NonNull
  public final ConstraintLayout clStartTime;

  /**
   * Custom plate number widget; this binding only exposes the reference, and its input handling
   * lies in its own class.
   */
  @NonNull
  public final PlateNumberView etPlateNumber;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivParkingAddress;

  @NonNull
  public final ImageView ivParkingNumber;

  @NonNull
  public final ImageView ivRelationHouse;

  @NonNull
  public final ImageView ivSelectParking;

  @NonNull
  public final ImageView ivStartTime;

  /**
   * Binding of the included title bar layout, not a plain view, so it has its own views and
   * variables.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NowrapTextView tvCarOverdueHint;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeHint;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHint;

  @NonNull
  public final TextView tvParkingAddress;

  @NonNull
  public final TextView tvParkingAddressHint;

  @NonNull
  public final TextView tvParkingNumber;

  @NonNull
  public final TextView tvParkingNumberHint;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvRelationHouse;

  @NonNull
  public final TextView tvRelationHouseHint;

  @NonNull
  public final TextView tvSelectParking;

  @NonNull
  public final TextView tvSelectParkingHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHint;

  /**
   * Plain View fields typed as View; no widget API beyond View is available through them.
   */
  @NonNull
  public final View viewCarTypeBottom;

  @NonNull
  public final View viewCbBottom;

  @NonNull
  public final View viewParkingAddressBottom;

  @NonNull
  public final View viewSelectParkingBottom;

  /**
   * Null until setOverdue stores a value; callers reading getOverdue must check for null before
   * unboxing to boolean.
   */
  @Bindable
  protected Boolean mOverdue;

  /**
   * Same null rule as mOverdue: it stays null until setOnPlaceMoreCar runs, so unboxing without a
   * check throws.
   */
  @Bindable
  protected Boolean mOnPlaceMoreCar;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; every
   * view argument must already be resolved from the layout, and this constructor only stores them.
   */
  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, CheckBox cbNewPower, ConstraintLayout clCarOverdueHint,
      ConstraintLayout clCarType, ConstraintLayout clEndTime, ConstraintLayout clParkingAddress,
      ConstraintLayout clParkingNumber, ConstraintLayout clRelationHouse,
      ConstraintLayout clSelectParking, ConstraintLayout clStartTime, PlateNumberView etPlateNumber,
      ImageView ivCarType, ImageView ivEndTime, ImageView ivParkingAddress,
      ImageView ivParkingNumber, ImageView ivRelationHouse, ImageView ivSelectParking,
      ImageView ivStartTime, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      NestedScrollView nsvMain, NowrapTextView tvCarOverdueHint, TextView tvCarType,
      TextView tvCarTypeHint, TextView tvEndTime, TextView tvEndTimeHint, TextView tvParkingAddress,
      TextView tvParkingAddressHint, TextView tvParkingNumber, TextView tvParkingNumberHint,
      TextView tvPlateNumber, TextView tvRelationHouse, TextView tvRelationHouseHint,
      TextView tvSelectParking, TextView tvSelectParkingHint, TextView tvStartTime,
      TextView tvStartTimeHint, View viewCarTypeBottom, View viewCbBottom,
      View viewParkingAddressBottom, View viewSelectParkingBottom) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbNewPower = cbNewPower;
    this.clCarOverdueHint = clCarOverdueHint;
    this.clCarType = clCarType;
    this.clEndTime = clEndTime;
    this.clParkingAddress = clParkingAddress;
    this.clParkingNumber = clParkingNumber;
    this.clRelationHouse = clRelationHouse;
    this.clSelectParking = clSelectParking;
    this.clStartTime = clStartTime;
    this.etPlateNumber = etPlateNumber;
    this.ivCarType = ivCarType;
    this.ivEndTime = ivEndTime;
    this.ivParkingAddress = ivParkingAddress;
    this.ivParkingNumber = ivParkingNumber;
    this.ivRelationHouse = ivRelationHouse;
    this.ivSelectParking = ivSelectParking;
    this.ivStartTime = ivStartTime;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.nsvMain = nsvMain;
    this.tvCarOverdueHint = tvCarOverdueHint;
    this.tvCarType = tvCarType;
    this.tvCarTypeHint = tvCarTypeHint;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.tvParkingAddress = tvParkingAddress;
    this.tvParkingAddressHint = tvParkingAddressHint;
    this.tvParkingNumber = tvParkingNumber;
    this.tvParkingNumberHint = tvParkingNumberHint;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRelationHouse = tvRelationHouse;
    this.tvRelationHouseHint = tvRelationHouseHint;
    this.tvSelectParking = tvSelectParking;
    this.tvSelectParkingHint = tvSelectParkingHint;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHint = tvStartTimeHint;
    this.viewCarTypeBottom = viewCarTypeBottom;
    this.viewCbBottom = viewCbBottom;
    this.viewParkingAddressBottom = viewParkingAddressBottom;
    this.viewSelectParkingBottom = viewSelectParkingBottom;
  }

  /**
   * Abstract: the subclass stores the value in mOverdue and requests a rebind, so layout
   * expressions using overdue update.
   */
  public abstract void setOverdue(@Nullable Boolean overdue);

  @Nullable
  public Boolean getOverdue() {
    // Returns the stored reference as is; no default is substituted for null.
    return mOverdue;
  }

  /**
   * Abstract like setOverdue; the subclass stores the value and triggers the rebind.
   */
  public abstract void setOnPlaceMoreCar(@Nullable Boolean onPlaceMoreCar);

  @Nullable
  public Boolean getOnPlaceMoreCar() {
    return mOnPlaceMoreCar;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the cast, so this layout id and this class must match.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach create a detached view; the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_add_car; a view from another
    // layout yields a binding of another type.
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
