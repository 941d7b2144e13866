/*
 * Declares the view fields and the bindable values for the complaint detail screen. The
 * constructor receives every mapped view from a subclass and stores it in a public final field.
 * The two bindable values, a star count and a ComplainRecordDetailDTO, sit in protected fields;
 * their setters are abstract and left to the subclass, while the getters simply return the fields.
 * The static inflate and bind overloads all target layout activity_complain_detail. The overloads
 * without a component argument supply DataBindingUtil's default component before delegating.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.smart.cloud.live.community.R;

public abstract class ActivityComplainDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPortion1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProcessing;

  @NonNull
  public final android.widget.FrameLayout flBottom;

  /**
   * A nested binding for the shared title bar layout, so callers reach its own bindable values
   * through this field.
   */
  @NonNull
  public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle;

  /**
   * ivStar1 to ivStar5 are five separate image fields. Nothing in this class ties them to
   * mNumStart; any link would be made by the subclass.
   */
  @NonNull
  public final android.widget.ImageView ivStar1;

  @NonNull
  public final android.widget.ImageView ivStar2;

  @NonNull
  public final android.widget.ImageView ivStar3;

  @NonNull
  public final android.widget.ImageView ivStar4;

  @NonNull
  public final android.widget.ImageView ivStar5;

  @NonNull
  public final android.widget.TextView labelComplainStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llGrade;

  /**
   * Both photo lists are typed as ShowPhotoRecyclerView, not a plain RecyclerView, so callers can
   * use that widget's own methods.
   */
  @NonNull
  public final com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView rlComplain;

  @NonNull
  public final com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView rlDispose;

  @NonNull
  public final android.widget.TextView tvCallHandler;

  @NonNull
  public final com.smart.cloud.live.widget.ScrollTextView tvComplainContent;

  @NonNull
  public final android.widget.TextView tvComplainContentHint;

  @NonNull
  public final android.widget.TextView tvCompletionTime;

  @NonNull
  public final android.widget.TextView tvCompletionTimeHint;

  @NonNull
  public final com.smart.cloud.live.widget.ScrollTextView tvDispose;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvGradeHint;

  @NonNull
  public final com.smart.cloud.live.widget.text.DefaultHintTextView tvHandle;

  @NonNull
  public final android.widget.TextView tvHandleHint;

  @NonNull
  public final android.widget.TextView tvProcessingSpecificationHint;

  @NonNull
  public final android.widget.TextView tvRepairType;

  @NonNull
  public final android.widget.TextView tvRepairTypeHint;

  @NonNull
  public final android.widget.TextView tvRoomLocation;

  @NonNull
  public final android.widget.TextView tvRoomLocationHint;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeHint;

  /**
   * Defaults to 0 until the subclass setter writes it. getNumStart only returns the stored value.
   */
  @Bindable
  protected int mNumStart;

  /**
   * Nullable. It stays null until setComplainBean is called, and getComplainBean returns whatever
   * was last stored.
   */
  @Bindable
  protected com.smart.sdk.iowner.entity.ComplainRecordDetailDTO mComplainBean;

  protected ActivityComplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cl6,
      androidx.constraintlayout.widget.ConstraintLayout clPortion1,
      androidx.constraintlayout.widget.ConstraintLayout clProcessing,
      android.widget.FrameLayout flBottom,
      com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle,
      android.widget.ImageView ivStar1, android.widget.ImageView ivStar2,
      android.widget.ImageView ivStar3, android.widget.ImageView ivStar4,
      android.widget.ImageView ivStar5, android.widget.TextView labelComplainStatus,
      androidx.constraintlayout.widget.ConstraintLayout llGrade,
      com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView rlComplain,
      com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView rlDispose,
      android.widget.TextView tvCallHandler,
      com.smart.cloud.live.widget.ScrollTextView tvComplainContent,
      android.widget.TextView tvComplainContentHint, android.widget.TextView tvCompletionTime,
      android.widget.TextView tvCompletionTimeHint,
      com.smart.cloud.live.widget.ScrollTextView tvDispose, android.widget.TextView tvGrade,
      android.widget.TextView tvGradeHint,
      com.smart.cloud.live.widget.text.DefaultHintTextView tvHandle,
      android.widget.TextView tvHandleHint, android.widget.TextView tvProcessingSpecificationHint,
      android.widget.TextView tvRepairType, android.widget.TextView tvRepairTypeHint,
      android.widget.TextView tvRoomLocation, android.widget.TextView tvRoomLocationHint,
      android.widget.TextView tvTime, android.widget.TextView tvTimeHint) {
    // _localFieldCount is passed through unchanged. It sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.labelComplainStatus = labelComplainStatus;
    this.llGrade = llGrade;
    this.rlComplain = rlComplain;
    this.rlDispose = rlDispose;
    this.tvCallHandler = tvCallHandler;
    this.tvComplainContent = tvComplainContent;
    this.tvComplainContentHint = tvComplainContentHint;
    this.tvCompletionTime = tvCompletionTime;
    this.tvCompletionTimeHint = tvCompletionTimeHint;
    this.tvDispose = tvDispose;
    this.tvGrade = tvGrade;
    this.tvGradeHint = tvGradeHint;
    this.tvHandle = tvHandle;
    this.tvHandleHint = tvHandleHint;
    this.tvProcessingSpecificationHint = tvProcessingSpecificationHint;
    this.tvRepairType = tvRepairType;
    this.tvRepairTypeHint = tvRepairTypeHint;
    this.tvRoomLocation = tvRoomLocation;
    this.tvRoomLocationHint = tvRoomLocationHint;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  /**
   * Abstract, so the subclass decides how storing the count marks its state as changed and
   * triggers a rebind.
   */
  public abstract void setNumStart(int numStart);

  public int getNumStart() {
    return mNumStart;
  }

  public abstract void setComplainBean(
      @Nullable com.smart.sdk.iowner.entity.ComplainRecordDetailDTO complainBean);

  @Nullable
  public com.smart.sdk.iowner.entity.ComplainRecordDetailDTO getComplainBean() {
    return mComplainBean;
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_complain_detail under root and attaches it only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back standalone, and no parent layout
    // params are applied to its root.
    return androidx.databinding.ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, null, false, component);
  }

  public static ActivityComplainDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout id, and the result is cast to this type.
    return (ActivityComplainDetailBinding)bind(component, view, R.layout.activity_complain_detail);
  }
}
