/*
 * Abstract binding for the household audit detail layout. It exposes its containers, card images
 * and label, the included title bar and the text views as final fields set once by the
 * constructor. It also holds two bindable values: an Integer selection type and a
 * HouseholdAuditDetailDTO. Callers pass these through the abstract setters, which the concrete
 * binding implements so that views update. The getters return the stored value, which may be null.
 * Static inflate and bind helpers fix the layout to activity_household_audit_detail and use the
 * default binding component unless one is given.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.smart.sdk.iowner.entity.HouseholdAuditDetailDTO;

public abstract class ActivityHouseholdAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clPortion1;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView labelAudit;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final TextView tvExistIdentityCard;

  @NonNull
  public final TextView tvHousesName;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityHint;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvMemberTypeHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvResidentDeadline;

  @NonNull
  public final TextView tvResidentDeadlineHint;

  /**
   * Boxed Integer, so "not set" is null rather than 0; readers must allow for null.
   */
  @Bindable
  protected Integer mSelectType;

  /**
   * Detail record shown on this screen; null until setBean is called.
   */
  @Bindable
  protected HouseholdAuditDetailDTO mBean;

  /**
   * Views arrive in the order the concrete binding casts them from its slot array; each is stored
   * once and never replaced.
   */
  protected ActivityHouseholdAuditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clCard,
      ConstraintLayout clPortion1, ImageView ivCardBack, ImageView ivCardFront,
      ImageView labelAudit, LayoutTitleBarBindingBinding layoutTitleBar, TextView tvExistIdentityCard,
      TextView tvHousesName, TextView tvIdentity, TextView tvIdentityHint, TextView tvMemberType,
      TextView tvMemberTypeHint, TextView tvName, TextView tvNameHint, TextView tvPass,
      TextView tvPhone, TextView tvPhoneHint, TextView tvRefuse, TextView tvResidentDeadline,
      TextView tvResidentDeadlineHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clCard = clCard;
    this.clPortion1 = clPortion1;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.labelAudit = labelAudit;
    this.layoutTitleBar = layoutTitleBar;
    this.tvExistIdentityCard = tvExistIdentityCard;
    this.tvHousesName = tvHousesName;
    this.tvIdentity = tvIdentity;
    this.tvIdentityHint = tvIdentityHint;
    this.tvMemberType = tvMemberType;
    this.tvMemberTypeHint = tvMemberTypeHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRefuse = tvRefuse;
    this.tvResidentDeadline = tvResidentDeadline;
    this.tvResidentDeadlineHint = tvResidentDeadlineHint;
  }

  /**
   * The concrete binding stores the value and schedules a rebind; assigning mSelectType directly
   * would skip the view update.
   */
  public abstract void setSelectType(@Nullable Integer selectType);

  /**
   * Returns the last value passed to setSelectType, or null if it was never called.
   */
  @Nullable
  public Integer getSelectType() {
    return mSelectType;
  }

  public abstract void setBean(@Nullable HouseholdAuditDetailDTO bean);

  /**
   * Returns the stored record as is, so changes made through it are not observed by the binding.
   */
  @Nullable
  public HouseholdAuditDetailDTO getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityHouseholdAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the component set through DataBindingUtil.setDefaultComponent, or
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHouseholdAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_household_audit_detail and builds its binding; root and attachToRoot work
    // as they do for LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHouseholdAuditDetailBinding>inflateInternal(inflater, R.layout.activity_household_audit_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHouseholdAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHouseholdAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates the view without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityHouseholdAuditDetailBinding>inflateInternal(inflater, R.layout.activity_household_audit_detail, null, false, bindingComponent);
  }

  public static ActivityHouseholdAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseholdAuditDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the layout id picks the binding class, so the view
    // must come from activity_household_audit_detail.
    return (ActivityHouseholdAuditDetailBinding)bind(bindingComponent, view, R.layout.activity_household_audit_detail);
  }
}
