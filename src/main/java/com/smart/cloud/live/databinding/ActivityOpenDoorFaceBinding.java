/*
 * Binds the face-based door-opening layout. It holds final references to its buttons, check box,
 * containers, scroll views, image and text views, and the included title bar binding, plus six
 * bindable values: three Boolean display switches, an Integer status, a String reason and a
 * FaceAuthDTO. Each getter returns the stored field, while each setter is abstract, so a subclass
 * must store the value and refresh the views. The static inflate and bind methods create an
 * instance from activity_open_door_face; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.sdk.iowner.entity.FaceAuthDTO;

/**
 * Callers read views through these fields and pass state through the setters; getters only echo
 * what was last set.
 */
public abstract class ActivityOpenDoorFaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CheckBox cbAcceptLaw;

  @NonNull
  public final LinearLayout clOpenDoorDevice;

  @NonNull
  public final ConstraintLayout flFace;

  @NonNull
  public final FrameLayout flNoHaveFace;

  @NonNull
  public final ImageView ivUserFace;

  @NonNull
  public final ImageView ivUserFaceLarger;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llFaceLaw;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final ScrollView svFaceInfo;

  @NonNull
  public final ScrollView svUserFaceLarger;

  @NonNull
  public final TextView tvFaceHint1;

  @NonNull
  public final TextView tvFaceHint2;

  @NonNull
  public final TextView tvFaceLaw;

  @NonNull
  public final TextView tvOpenDoorDeviceHint;

  @NonNull
  public final TextView tvOpenDoorDeviceName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewTitleBottom;

  /**
   * Boxed Booleans, so a value can be null, distinct from false, until the matching setter is
   * called.
   */
  @Bindable
  protected Boolean mShowNoFace;

  @Bindable
  protected Boolean mShowRetry;

  @Bindable
  protected Boolean mShowToUpload;

  /**
   * Nullable Integer, so an unset status reads as null, not 0.
   */
  @Bindable
  protected Integer mDlStatus;

  @Bindable
  protected String mReason;

  /**
   * Holds the face authentication record last passed to setFaceAuthInfo; null until then.
   */
  @Bindable
  protected FaceAuthDTO mFaceAuthInfo;

  /**
   * The view arguments must arrive in the same order as the fields they fill; _localFieldCount
   * tells ViewDataBinding how many observable fields the binding tracks.
   */
  protected ActivityOpenDoorFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, CheckBox cbAcceptLaw, LinearLayout clOpenDoorDevice,
      ConstraintLayout flFace, FrameLayout flNoHaveFace, ImageView ivUserFace,
      ImageView ivUserFaceLarger, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      LinearLayout llFaceLaw, LinearLayout llRefresh, ScrollView svFaceInfo,
      ScrollView svUserFaceLarger, TextView tvFaceHint1, TextView tvFaceHint2, TextView tvFaceLaw,
      TextView tvOpenDoorDeviceHint, TextView tvOpenDoorDeviceName, TextView tvReason,
      TextView tvReasonHint, TextView tvRetry, TextView tvStatus, View viewTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.cbAcceptLaw = cbAcceptLaw;
    this.clOpenDoorDevice = clOpenDoorDevice;
    this.flFace = flFace;
    this.flNoHaveFace = flNoHaveFace;
    this.ivUserFace = ivUserFace;
    this.ivUserFaceLarger = ivUserFaceLarger;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llFaceLaw = llFaceLaw;
    this.llRefresh = llRefresh;
    this.svFaceInfo = svFaceInfo;
    this.svUserFaceLarger = svUserFaceLarger;
    this.tvFaceHint1 = tvFaceHint1;
    this.tvFaceHint2 = tvFaceHint2;
    this.tvFaceLaw = tvFaceLaw;
    this.tvOpenDoorDeviceHint = tvOpenDoorDeviceHint;
    this.tvOpenDoorDeviceName = tvOpenDoorDeviceName;
    this.tvReason = tvReason;
    this.tvReasonHint = tvReasonHint;
    this.tvRetry = tvRetry;
    this.tvStatus = tvStatus;
    this.viewTitleBottom = viewTitleBottom;
  }

  /**
   * Abstract, so storing the value into mShowNoFace and refreshing the views is left to the
   * subclass.
   */
  public abstract void setShowNoFace(@Nullable Boolean showNoFace);

  @Nullable
  public Boolean getShowNoFace() {
    // Returns whatever the setter last stored, or null if it was never called.
    return mShowNoFace;
  }

  public abstract void setShowRetry(@Nullable Boolean showRetry);

  @Nullable
  public Boolean getShowRetry() {
    return mShowRetry;
  }

  public abstract void setShowToUpload(@Nullable Boolean showToUpload);

  @Nullable
  public Boolean getShowToUpload() {
    return mShowToUpload;
  }

  /**
   * Nullable, so a subclass must handle null as well as any number passed in.
   */
  public abstract void setDlStatus(@Nullable Integer dlStatus);

  @Nullable
  public Integer getDlStatus() {
    return mDlStatus;
  }

  public abstract void setReason(@Nullable String reason);

  @Nullable
  public String getReason() {
    return mReason;
  }

  /**
   * A null FaceAuthDTO is accepted, per the annotation.
   */
  public abstract void setFaceAuthInfo(@Nullable FaceAuthDTO faceAuthInfo);

  @Nullable
  public FaceAuthDTO getFaceAuthInfo() {
    return mFaceAuthInfo;
  }

  @NonNull
  public static ActivityOpenDoorFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenDoorFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityOpenDoorFaceBinding>inflateInternal(inflater, R.layout.activity_open_door_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenDoorFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenDoorFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is left detached and the caller
    // must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityOpenDoorFaceBinding>inflateInternal(inflater, R.layout.activity_open_door_face, null, false, component);
  }

  @NonNull
  public static ActivityOpenDoorFaceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenDoorFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the view's layout, so it is cast to this
    // type; the view must have been inflated from activity_open_door_face.
    return (ActivityOpenDoorFaceBinding)bind(component, view, R.layout.activity_open_door_face);
  }
}
