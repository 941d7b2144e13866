/*
 * Declares typed references to every view of the activity_add_houses layout, including the nested
 * title bar binding, together with four nullable variables the layout reads: household,
 * showMoreInfo, selectHouse and alreadyHasOwner. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding; the library then creates the layout's
 * binding object and supplies the mapped views to the protected constructor. Callers change
 * variables through the abstract setters, and the getters return the last stored value.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

/**
 * Abstract because the variable setters and the update logic are left to a subclass; this class
 * only stores the views and the current variable values.
 */
public abstract class ActivityAddHousesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHint1;

  @NonNull
  public final Button btnAddHousesComplete;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flCardBack;

  @NonNull
  public final FrameLayout flCardFront;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivDeleteCardBack;

  @NonNull
  public final ImageView ivDeleteCardFront;

  @NonNull
  public final ImageView ivSelectCardBack;

  @NonNull
  public final ImageView ivSelectCardFront;

  /**
   * This is a binding object for the included title bar, not a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llHousesName;

  @NonNull
  public final LinearLayout llIdPhoto;

  @NonNull
  public final LinearLayout llLeaseDeadline;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llPersonName;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llResideType;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RadioButton rbFamily;

  @NonNull
  public final RadioButton rbOwner;

  @NonNull
  public final RadioButton rbTenant;

  @NonNull
  public final TextView tvCommunityHousesName;

  @NonNull
  public final TextView tvHasOwnerHint;

  @NonNull
  public final TextView tvIdPhoto;

  @NonNull
  public final TextView tvIdPhotoHint;

  @NonNull
  public final TextView tvLeaseDeadline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOwnerHint;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewHasOwnerHintBottom;

  @NonNull
  public final View viewHousesBottom;

  @NonNull
  public final View viewLeaseDeadlineBottom;

  @NonNull
  public final View viewMoreInfoBottom;

  @NonNull
  public final View viewNameBottom;

  @NonNull
  public final View viewProjectBottom;

  @NonNull
  public final View viewRelationBottom;

  @NonNull
  public final View viewResideTypeBottom;

  @NonNull
  public final View viewStartTimeBottom;

  /**
   * The four variables are nullable boxed values and start as null. They are protected so that a
   * subclass setter can write them.
   */
  @Bindable
  protected Integer mHousehold;

  @Bindable
  protected Boolean mShowMoreInfo;

  @Bindable
  protected Boolean mSelectHouse;

  @Bindable
  protected Boolean mAlreadyHasOwner;

  /**
   * Views arrive in the order of the parameter list, and each one is stored unchanged.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the subclass
   * tracks.
   */
  protected ActivityAddHousesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierHint1, Button btnAddHousesComplete, EditText etUserName, FrameLayout flCardBack,
      FrameLayout flCardFront, ImageView ivCardBack, ImageView ivCardFront,
      ImageView ivDeleteCardBack, ImageView ivDeleteCardFront, ImageView ivSelectCardBack,
      ImageView ivSelectCardFront, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      LinearLayout llHousesName, LinearLayout llIdPhoto, LinearLayout llLeaseDeadline,
      LinearLayout llMoreInfo, LinearLayout llPersonName, LinearLayout llProject,
      LinearLayout llRelation, LinearLayout llResideType, LinearLayout llStartTime,
      RadioButton rbFamily, RadioButton rbOwner, RadioButton rbTenant,
      TextView tvCommunityHousesName, TextView tvHasOwnerHint, TextView tvIdPhoto,
      TextView tvIdPhotoHint, TextView tvLeaseDeadline, TextView tvName, TextView tvNoOwnerHint,
      TextView tvProjectName, TextView tvRelation, TextView tvStartTime,
      View viewHasOwnerHintBottom, View viewHousesBottom, View viewLeaseDeadlineBottom,
      View viewMoreInfoBottom, View viewNameBottom, View viewProjectBottom, View viewRelationBottom,
      View viewResideTypeBottom, View viewStartTimeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHint1 = barrierHint1;
    this.btnAddHousesComplete = btnAddHousesComplete;
    this.etUserName = etUserName;
    this.flCardBack = flCardBack;
    this.flCardFront = flCardFront;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivDeleteCardBack = ivDeleteCardBack;
    this.ivDeleteCardFront = ivDeleteCardFront;
    this.ivSelectCardBack = ivSelectCardBack;
    this.ivSelectCardFront = ivSelectCardFront;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llHousesName = llHousesName;
    this.llIdPhoto = llIdPhoto;
    this.llLeaseDeadline = llLeaseDeadline;
    this.llMoreInfo = llMoreInfo;
    this.llPersonName = llPersonName;
    this.llProject = llProject;
    this.llRelation = llRelation;
    this.llResideType = llResideType;
    this.llStartTime = llStartTime;
    this.rbFamily = rbFamily;
    this.rbOwner = rbOwner;
    this.rbTenant = rbTenant;
    this.tvCommunityHousesName = tvCommunityHousesName;
    this.tvHasOwnerHint = tvHasOwnerHint;
    this.tvIdPhoto = tvIdPhoto;
    this.tvIdPhotoHint = tvIdPhotoHint;
    this.tvLeaseDeadline = tvLeaseDeadline;
    this.tvName = tvName;
    this.tvNoOwnerHint = tvNoOwnerHint;
    this.tvProjectName = tvProjectName;
    this.tvRelation = tvRelation;
    this.tvStartTime = tvStartTime;
    this.viewHasOwnerHintBottom = viewHasOwnerHintBottom;
    this.viewHousesBottom = viewHousesBottom;
    this.viewLeaseDeadlineBottom = viewLeaseDeadlineBottom;
    this.viewMoreInfoBottom = viewMoreInfoBottom;
    this.viewNameBottom = viewNameBottom;
    this.viewProjectBottom = viewProjectBottom;
    this.viewRelationBottom = viewRelationBottom;
    this.viewResideTypeBottom = viewResideTypeBottom;
    this.viewStartTimeBottom = viewStartTimeBottom;
  }

  /**
   * Implementations are expected to store the value in mHousehold so that getHousehold reflects
   * it. The same pairing holds for the other three setters.
   */
  public abstract void setHousehold(@Nullable Integer Household);

  @Nullable
  public Integer getHousehold() {
    return mHousehold;
  }

  public abstract void setShowMoreInfo(@Nullable Boolean ShowMoreInfo);

  @Nullable
  public Boolean getShowMoreInfo() {
    return mShowMoreInfo;
  }

  public abstract void setSelectHouse(@Nullable Boolean SelectHouse);

  @Nullable
  public Boolean getSelectHouse() {
    return mSelectHouse;
  }

  public abstract void setAlreadyHasOwner(@Nullable Boolean AlreadyHasOwner);

  @Nullable
  public Boolean getAlreadyHasOwner() {
    return mAlreadyHasOwner;
  }

  /**
   * Uses the default binding component; root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload below, both passing
   * R.layout.activity_add_houses so the library builds this layout's binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAddHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddHousesBinding>inflateInternal(inflater, R.layout.activity_add_houses, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityAddHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean no parent ViewGroup takes part in inflation.
    return ViewDataBinding.<ActivityAddHousesBinding>inflateInternal(inflater, R.layout.activity_add_houses, null, false, component);
  }

  /**
   * Binds a root view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityAddHousesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHousesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_add_houses, since that layout id is what
    // the lookup is made with.
    return (ActivityAddHousesBinding)bind(component, view, R.layout.activity_add_houses);
  }
}
