/*
 * Holds the views of activity_car_delay for callers in final public fields. These are a set of
 * ConstraintLayout containers with their TextViews, two ImageViews, a Button, a NowrapTextView and
 * the included title bar binding. Data arrives through two bindable variables, carInfo of type
 * DelayCarDTO and overdue. Their setters are abstract, so a layout-specific subclass decides how
 * new values reach the views, while the getters only read the protected backing fields. Static
 * inflate and bind factories create or attach the binding for R.layout.activity_car_delay.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.smart.cloud.live.widget.text.NowrapTextView;
import com.smart.sdk.iowner.entity.DelayCarDTO;

public abstract class ActivityCarDelayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBillingMethod;

  @NonNull
  public final ConstraintLayout clCarOverdueHint;

  @NonNull
  public final ConstraintLayout clCarType;

  @NonNull
  public final ConstraintLayout clDelayDuration;

  @NonNull
  public final ConstraintLayout clMonthlyRent;

  @NonNull
  public final ConstraintLayout clNewExpiryDate;

  @NonNull
  public final ConstraintLayout clOriginExpiryDate;

  @NonNull
  public final ConstraintLayout clParkingAddress;

  @NonNull
  public final ConstraintLayout clParkingNumber;

  @NonNull
  public final ConstraintLayout clPayableAmount;

  @NonNull
  public final ConstraintLayout clPlateNumber;

  @NonNull
  public final ConstraintLayout clSelectParking;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivPlateNumber;

  /**
   * Typed as the included layout's binding rather than a raw View, so callers can use its setters
   * directly.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final TextView tvBillingMethod;

  @NonNull
  public final TextView tvBillingMethodHint;

  /**
   * Kept as NowrapTextView rather than TextView, so callers reach that widget's own API without a
   * cast.
   */
  @NonNull
  public final NowrapTextView tvCarOverdueHint;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeHint;

  @NonNull
  public final TextView tvDelayDuration;

  @NonNull
  public final TextView tvDelayDurationHint;

  @NonNull
  public final TextView tvMonthlyRent;

  @NonNull
  public final TextView tvMonthlyRentHint;

  @NonNull
  public final TextView tvNewExpiryDate;

  @NonNull
  public final TextView tvNewExpiryDateHint;

  @NonNull
  public final TextView tvOriginExpiryDate;

  @NonNull
  public final TextView tvOriginExpiryDateHint;

  @NonNull
  public final TextView tvParkingAddress;

  @NonNull
  public final TextView tvParkingAddressHint;

  @NonNull
  public final TextView tvParkingNumber;

  @NonNull
  public final TextView tvParkingNumberHint;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPayableAmountHint;

  @NonNull
  public final TextView tvPaymentRecord;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSelectParking;

  @NonNull
  public final TextView tvSelectParkingHint;

  @Bindable
  protected DelayCarDTO mCarInfo;

  /**
   * A boxed Boolean, so null is a third state beside true and false, and any reader must check for
   * null before unboxing.
   */
  @Bindable
  protected Boolean mOverdue;

  /**
   * _localFieldCount comes from the subclass and counts the fields it observes; each view argument
   * is stored exactly as passed.
   */
  protected ActivityCarDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clBillingMethod, ConstraintLayout clCarOverdueHint,
      ConstraintLayout clCarType, ConstraintLayout clDelayDuration,
      ConstraintLayout clMonthlyRent, ConstraintLayout clNewExpiryDate,
      ConstraintLayout clOriginExpiryDate, ConstraintLayout clParkingAddress,
      ConstraintLayout clParkingNumber, ConstraintLayout clPayableAmount,
      ConstraintLayout clPlateNumber, ConstraintLayout clSelectParking, ImageView ivDuration,
      ImageView ivPlateNumber, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      TextView tvBillingMethod, TextView tvBillingMethodHint, NowrapTextView tvCarOverdueHint,
      TextView tvCarType, TextView tvCarTypeHint, TextView tvDelayDuration,
      TextView tvDelayDurationHint, TextView tvMonthlyRent, TextView tvMonthlyRentHint,
      TextView tvNewExpiryDate, TextView tvNewExpiryDateHint, TextView tvOriginExpiryDate,
      TextView tvOriginExpiryDateHint, TextView tvParkingAddress, TextView tvParkingAddressHint,
      TextView tvParkingNumber, TextView tvParkingNumberHint, TextView tvPayableAmount,
      TextView tvPayableAmountHint, TextView tvPaymentRecord, TextView tvPlateNumber,
      TextView tvSelectParking, TextView tvSelectParkingHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clBillingMethod = clBillingMethod;
    this.clCarOverdueHint = clCarOverdueHint;
    this.clCarType = clCarType;
    this.clDelayDuration = clDelayDuration;
    this.clMonthlyRent = clMonthlyRent;
    this.clNewExpiryDate = clNewExpiryDate;
    this.clOriginExpiryDate = clOriginExpiryDate;
    this.clParkingAddress = clParkingAddress;
    this.clParkingNumber = clParkingNumber;
    this.clPayableAmount = clPayableAmount;
    this.clPlateNumber = clPlateNumber;
    this.clSelectParking = clSelectParking;
    this.ivDuration = ivDuration;
    this.ivPlateNumber = ivPlateNumber;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.tvBillingMethod = tvBillingMethod;
    this.tvBillingMethodHint = tvBillingMethodHint;
    this.tvCarOverdueHint = tvCarOverdueHint;
    this.tvCarType = tvCarType;
    this.tvCarTypeHint = tvCarTypeHint;
    this.tvDelayDuration = tvDelayDuration;
    this.tvDelayDurationHint = tvDelayDurationHint;
    this.tvMonthlyRent = tvMonthlyRent;
    this.tvMonthlyRentHint = tvMonthlyRentHint;
    this.tvNewExpiryDate = tvNewExpiryDate;
    this.tvNewExpiryDateHint = tvNewExpiryDateHint;
    this.tvOriginExpiryDate = tvOriginExpiryDate;
    this.tvOriginExpiryDateHint = tvOriginExpiryDateHint;
    this.tvParkingAddress = tvParkingAddress;
    this.tvParkingAddressHint = tvParkingAddressHint;
    this.tvParkingNumber = tvParkingNumber;
    this.tvParkingNumberHint = tvParkingNumberHint;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableAmountHint = tvPayableAmountHint;
    this.tvPaymentRecord = tvPaymentRecord;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSelectParking = tvSelectParking;
    this.tvSelectParkingHint = tvSelectParkingHint;
  }

  public abstract void setCarInfo(@Nullable DelayCarDTO carInfo);

  @Nullable
  public DelayCarDTO getCarInfo() {
    return mCarInfo;
  }

  /**
   * Abstract like setCarInfo; a null Boolean is accepted and stored as its own state.
   */
  public abstract void setOverdue(@Nullable Boolean overdue);

  @Nullable
  public Boolean getOverdue() {
    return mOverdue;
  }

  @NonNull
  public static ActivityCarDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; otherwise a non-null root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCarDelayBinding>inflateInternal(inflater, R.layout.activity_car_delay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityCarDelayBinding>inflateInternal(inflater, R.layout.activity_car_delay, null, false, component);
  }

  public static ActivityCarDelayBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_car_delay.
    return (ActivityCarDelayBinding)bind(component, view, R.layout.activity_car_delay);
  }
}
