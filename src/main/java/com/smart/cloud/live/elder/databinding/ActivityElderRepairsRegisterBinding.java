/*
 * Declares the typed view handles for the repairs registration layout, three bindable variables (a
 * click listener and two int repair-type values), and static helpers that inflate or attach that
 * layout by its resource id. Each setter is abstract, so a concrete subclass stores the value and
 * schedules a rebind, while the getters here only return the last stored field. The view fields
 * are final and filled once in the constructor, so callers can keep references to them for as long
 * as the binding lives.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.repairs.view.ElderRepairsRegisterActivity;
import com.smart.cloud.live.widget.photo.edit.EditPhotoRecycleView;

public abstract class ActivityElderRepairsRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final LinearLayout llRepairsType;

  @NonNull
  public final LinearLayout llSelectRoom;

  @NonNull
  public final EditPhotoRecycleView rlPhoto;

  @NonNull
  public final TextView tvElectricityProblem;

  @NonNull
  public final TextView tvGasProblem;

  @NonNull
  public final TextView tvOtherProblem;

  @NonNull
  public final TextView tvPhotpNumber;

  @NonNull
  public final TextView tvRepairsTypeHint;

  @NonNull
  public final TextView tvSelectRoom;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final TextView tvWaterProblem;

  @NonNull
  public final View viewCutOff;

  /**
   * Null until setListener is called.
   */
  @Bindable
  protected ElderRepairsRegisterActivity.ItemClickListener mListener;

  /**
   * A plain int has no null form, so this reads 0 until setRepairType stores another value.
   */
  @Bindable
  protected int mRepairType;

  /**
   * Also 0 until set; it is stored and returned independently of mRepairType, and no code here
   * relates the two.
   */
  @Bindable
  protected int mSelectRepairType;

  /**
   * Assigns each view handle once from the arguments, in the order given; the subclass must pass
   * them matching the layout's slots, since every field is marked non-null.
   */
  protected ActivityElderRepairsRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding includeTitle, ImageView ivArrow1,
      LinearLayout llRepairsType, LinearLayout llSelectRoom, EditPhotoRecycleView rlPhoto,
      TextView tvElectricityProblem, TextView tvGasProblem, TextView tvOtherProblem,
      TextView tvPhotpNumber, TextView tvRepairsTypeHint, TextView tvSelectRoom, TextView tvSubmit,
      TextView tvUploadHint, TextView tvWaterProblem, View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivArrow1 = ivArrow1;
    this.llRepairsType = llRepairsType;
    this.llSelectRoom = llSelectRoom;
    this.rlPhoto = rlPhoto;
    this.tvElectricityProblem = tvElectricityProblem;
    this.tvGasProblem = tvGasProblem;
    this.tvOtherProblem = tvOtherProblem;
    this.tvPhotpNumber = tvPhotpNumber;
    this.tvRepairsTypeHint = tvRepairsTypeHint;
    this.tvSelectRoom = tvSelectRoom;
    this.tvSubmit = tvSubmit;
    this.tvUploadHint = tvUploadHint;
    this.tvWaterProblem = tvWaterProblem;
    this.viewCutOff = viewCutOff;
  }

  /**
   * Only declared here; the views react to a new listener through the subclass at the next binding
   * pass.
   */
  public abstract void setListener(@Nullable ElderRepairsRegisterActivity.ItemClickListener listener);

  @Nullable
  public ElderRepairsRegisterActivity.ItemClickListener getListener() {
    return mListener;
  }

  public abstract void setRepairType(int repairType);

  /**
   * Returns the stored field directly, without triggering or waiting for a rebind.
   */
  public int getRepairType() {
    return mRepairType;
  }

  public abstract void setSelectRepairType(int selectRepairType);

  public int getSelectRepairType() {
    return mSelectRepairType;
  }

  @NonNull
  public static ActivityElderRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElderRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root straight away.
    return ViewDataBinding.<ActivityElderRepairsRegisterBinding>inflateInternal(inflater, R.layout.activity_elder_repairs_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElderRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElderRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityElderRepairsRegisterBinding>inflateInternal(inflater, R.layout.activity_elder_repairs_register, null, false, component);
  }

  public static ActivityElderRepairsRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElderRepairsRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_elder_repairs_register; the base lookup
    // result is cast to this type.
    return (ActivityElderRepairsRegisterBinding)bind(component, view, R.layout.activity_elder_repairs_register);
  }
}
