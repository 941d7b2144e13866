/*
 * Declares the view fields and factory methods for the repairs registration layout. Each public
 * final field holds a view from that layout, except includeTitle, which holds the binding object
 * of the included title bar. A subclass fills all of these fields through the protected
 * constructor. The inflate overloads create the hierarchy from R.layout.activity_repairs_register,
 * and the bind overloads attach to a hierarchy that is already inflated; each returns a binding
 * whose fields are ready to use.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.photo.edit.EditPhotoRecycleView;

public abstract class ActivityRepairsRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout clAppointmentTime;

  @NonNull
  public final ConstraintLayout clSelectInfo;

  @NonNull
  public final ConstraintLayout clSelectRepairsType;

  @NonNull
  public final ConstraintLayout clSelectRoom;

  @NonNull
  public final EditText etRepairContent;

  /**
   * This is a binding, not a View; the title bar's views and variables are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final RadioButton rbSelectTime1;

  @NonNull
  public final RadioButton rbSelectTime2;

  @NonNull
  public final EditPhotoRecycleView rlPhoto;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvAppointmentTime2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRepairContentHint;

  @NonNull
  public final TextView tvRepairTimeHint;

  @NonNull
  public final TextView tvRepairTimeHint2;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvRepairTypeHint;

  @NonNull
  public final TextView tvSelectRoom;

  @NonNull
  public final TextView tvSelectRoomHint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The field count goes to ViewDataBinding, and each view argument is stored in the field of the
   * same name. The argument order must therefore match the casts the subclass passes in.
   */
  protected ActivityRepairsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ConstraintLayout cl4, ConstraintLayout cl5, ConstraintLayout clAppointmentTime,
      ConstraintLayout clSelectInfo, ConstraintLayout clSelectRepairsType, ConstraintLayout clSelectRoom,
      EditText etRepairContent, LayoutTitleBarBindingBinding includeTitle, ImageView ivArrow1, ImageView ivArrow2,
      ImageView ivArrow3, RadioButton rbSelectTime1, RadioButton rbSelectTime2, EditPhotoRecycleView rlPhoto,
      ScrollView svMain, TextView tvAppointmentTime2, TextView tvNumber, TextView tvRepairContentHint,
      TextView tvRepairTimeHint, TextView tvRepairTimeHint2, TextView tvRepairType, TextView tvRepairTypeHint,
      TextView tvSelectRoom, TextView tvSelectRoomHint, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.clAppointmentTime = clAppointmentTime;
    this.clSelectInfo = clSelectInfo;
    this.clSelectRepairsType = clSelectRepairsType;
    this.clSelectRoom = clSelectRoom;
    this.etRepairContent = etRepairContent;
    this.includeTitle = includeTitle;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.rbSelectTime1 = rbSelectTime1;
    this.rbSelectTime2 = rbSelectTime2;
    this.rlPhoto = rlPhoto;
    this.svMain = svMain;
    this.tvAppointmentTime2 = tvAppointmentTime2;
    this.tvNumber = tvNumber;
    this.tvRepairContentHint = tvRepairContentHint;
    this.tvRepairTimeHint = tvRepairTimeHint;
    this.tvRepairTimeHint2 = tvRepairTimeHint2;
    this.tvRepairType = tvRepairType;
    this.tvRepairTypeHint = tvRepairTypeHint;
    this.tvSelectRoom = tvSelectRoom;
    this.tvSelectRoomHint = tvSelectRoomHint;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new hierarchy is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityRepairsRegisterBinding>inflateInternal(inflater, R.layout.activity_repairs_register, root, attachToRoot, component);
  }

  /**
   * Inflates the hierarchy detached, as with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairsRegisterBinding>inflateInternal(inflater, R.layout.activity_repairs_register, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout using the default component.
   */
  public static ActivityRepairsRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairsRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_repairs_register hierarchy, because the
    // binding type is looked up by that layout id.
    return (ActivityRepairsRegisterBinding)bind(component, view, R.layout.activity_repairs_register);
  }
}
