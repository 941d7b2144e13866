/*
 * Declares the typed view handles and the two bindable variables of the repair-detail layout, plus
 * static factories that inflate or bind that layout. Each view field is final and set once in the
 * constructor, in the order the concrete subclass passes them. The variable setters are abstract,
 * so dirty tracking and rebinding live in the subclass, while the getters here just return the
 * protected fields. The inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.smart.cloud.live.widget.ScrollTextView;
import com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView;
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.RepairRecordDetailDTO;

public abstract class ActivityRepairDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView callHandler;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout clPortion1;

  @NonNull
  public final ConstraintLayout clProcessing;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Holds the included title bar's binding object, not a View; that layout's own variables and
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView labelRepairsStatus;

  @NonNull
  public final ConstraintLayout llGrade;

  /**
   * rlDispose and rlRepair are typed as ShowPhotoRecyclerView, so callers can use that widget's
   * methods without casting.
   */
  @NonNull
  public final ShowPhotoRecyclerView rlDispose;

  @NonNull
  public final ShowPhotoRecyclerView rlRepair;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentTimeHint;

  @NonNull
  public final TextView tvComplayType;

  @NonNull
  public final TextView tvComplaytypeHint;

  @NonNull
  public final TextView tvCompletionTime;

  @NonNull
  public final TextView tvCompletionTimeHint;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostHint;

  /**
   * tvDispose and tvRepairContent are ScrollTextView and tvHandler is DefaultHintTextView; the
   * declared types let callers reach those widgets' own methods directly.
   */
  @NonNull
  public final ScrollTextView tvDispose;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeHint;

  @NonNull
  public final DefaultHintTextView tvHandler;

  @NonNull
  public final TextView tvHandlerHint;

  @NonNull
  public final TextView tvMaintenanceInstructionsHint;

  @NonNull
  public final ScrollTextView tvRepairContent;

  @NonNull
  public final TextView tvRepairContentHint;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTimeHint;

  @NonNull
  public final TextView tvRoomLocation;

  @NonNull
  public final TextView tvRoomLocationHint;

  @Bindable
  protected RepairRecordDetailDTO mRepairsBean;

  /**
   * This is a primitive int, so getNumStart returns 0 until setNumStart is called.
   */
  @Bindable
  protected int mNumStart;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * views are then assigned one to one, with no null checks.
   */
  protected ActivityRepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callHandler, ConstraintLayout cl6, ConstraintLayout clPortion1,
      ConstraintLayout clProcessing, FrameLayout flBottom,
      LayoutTitleBarBindingBinding includeTitle, ImageView ivStar1, ImageView ivStar2,
      ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, TextView labelRepairsStatus,
      ConstraintLayout llGrade, ShowPhotoRecyclerView rlDispose, ShowPhotoRecyclerView rlRepair,
      TextView tvAppointmentTime, TextView tvAppointmentTimeHint, TextView tvComplayType,
      TextView tvComplaytypeHint, TextView tvCompletionTime, TextView tvCompletionTimeHint,
      TextView tvCost, TextView tvCostHint, ScrollTextView tvDispose, TextView tvGrade,
      TextView tvGradeHint, DefaultHintTextView tvHandler, TextView tvHandlerHint,
      TextView tvMaintenanceInstructionsHint, ScrollTextView tvRepairContent,
      TextView tvRepairContentHint, TextView tvRepairTime, TextView tvRepairTimeHint,
      TextView tvRoomLocation, TextView tvRoomLocationHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHandler = callHandler;
    this.cl6 = cl6;
    this.clPortion1 = clPortion1;
    this.clProcessing = clProcessing;
    this.flBottom = flBottom;
    this.includeTitle = includeTitle;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.labelRepairsStatus = labelRepairsStatus;
    this.llGrade = llGrade;
    this.rlDispose = rlDispose;
    this.rlRepair = rlRepair;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentTimeHint = tvAppointmentTimeHint;
    this.tvComplayType = tvComplayType;
    this.tvComplaytypeHint = tvComplaytypeHint;
    this.tvCompletionTime = tvCompletionTime;
    this.tvCompletionTimeHint = tvCompletionTimeHint;
    this.tvCost = tvCost;
    this.tvCostHint = tvCostHint;
    this.tvDispose = tvDispose;
    this.tvGrade = tvGrade;
    this.tvGradeHint = tvGradeHint;
    this.tvHandler = tvHandler;
    this.tvHandlerHint = tvHandlerHint;
    this.tvMaintenanceInstructionsHint = tvMaintenanceInstructionsHint;
    this.tvRepairContent = tvRepairContent;
    this.tvRepairContentHint = tvRepairContentHint;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimeHint = tvRepairTimeHint;
    this.tvRoomLocation = tvRoomLocation;
    this.tvRoomLocationHint = tvRoomLocationHint;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind; a null
   * bean is accepted.
   */
  public abstract void setRepairsBean(@Nullable RepairRecordDetailDTO repairsBean);

  @Nullable
  public RepairRecordDetailDTO getRepairsBean() {
    return mRepairsBean;
  }

  public abstract void setNumStart(int numStart);

  public int getNumStart() {
    return mNumStart;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies the parent, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the root-less variant; both inflate
   * R.layout.activity_repair_detail through inflateInternal with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRepairDetailBinding)ViewDataBinding.<ActivityRepairDetailBinding>inflateInternal(inflater, R.layout.activity_repair_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRepairDetailBinding)ViewDataBinding.<ActivityRepairDetailBinding>inflateInternal(inflater, R.layout.activity_repair_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityRepairDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the binding built for the view is the one that matches this layout.
   */
  @Deprecated
  public static ActivityRepairDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairDetailBinding)bind(component, view, R.layout.activity_repair_detail);
  }
}
