/*
 * Declares the binding for one intercom application record item. It exposes the layout's ten views
 * as final fields, plus two bindable inputs: a HouseTrtcDTO record and a Boolean edit flag.
 * Callers get an instance from the inflate or bind factories, then call setHouseTrtc and
 * setIdEdit. The concrete subclass turns those values into view text and visibility, and the
 * getters return whatever the subclass's setters last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;

public abstract class ItemIntercomApplicationRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHouses;

  @NonNull
  public final ImageView ivDefaultAvatar;

  @NonNull
  public final ImageView ivTrtcStatus;

  @NonNull
  public final CheckBox rbCheckMember;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvApplyForAccount;

  @NonNull
  public final DefaultHintTextView tvReason;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Holds the last record passed to setHouseTrtc and may be null; a null record leaves the reason
   * and time texts empty and hides the reason views.
   */
  @Bindable
  protected HouseTrtcDTO mHouseTrtc;

  /**
   * Holds the edit-mode flag; when bound, null counts as false, so the member checkbox stays
   * hidden.
   */
  @Bindable
  protected Boolean mIdEdit;

  /**
   * Receives views already located by the subclass and keeps them in fields. _localFieldCount goes
   * straight to ViewDataBinding, and the subclass passes zero because it observes no fields.
   */
  protected ItemIntercomApplicationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHouses, ImageView ivDefaultAvatar,
      ImageView ivTrtcStatus, CheckBox rbCheckMember, RecyclerView rvMember,
      TextView tvApplyForAccount, DefaultHintTextView tvReason, TextView tvReasonHint,
      TextView tvTime, TextView tvTimeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHouses = clHouses;
    this.ivDefaultAvatar = ivDefaultAvatar;
    this.ivTrtcStatus = ivTrtcStatus;
    this.rbCheckMember = rbCheckMember;
    this.rvMember = rvMember;
    this.tvApplyForAccount = tvApplyForAccount;
    this.tvReason = tvReason;
    this.tvReasonHint = tvReasonHint;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  /**
   * Implementations store the record and schedule a rebind instead of updating the views at once.
   */
  public abstract void setHouseTrtc(@Nullable HouseTrtcDTO houseTrtc);

  @Nullable
  public HouseTrtcDTO getHouseTrtc() {
    return mHouseTrtc;
  }

  public abstract void setIdEdit(@Nullable Boolean idEdit);

  @Nullable
  public Boolean getIdEdit() {
    return mIdEdit;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemIntercomApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_intercom_application_record through ViewDataBinding and returns the binding
   * built for it, passing the given component through.
   */
  @NonNull
  @Deprecated
  public static ItemIntercomApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntercomApplicationRecordBinding>inflateInternal(inflater, R.layout.item_intercom_application_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static ItemIntercomApplicationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntercomApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntercomApplicationRecordBinding>inflateInternal(inflater, R.layout.item_intercom_application_record, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_intercom_application_record, using the
   * default component.
   */
  public static ItemIntercomApplicationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for this layout on the given view and casts it to this type.
   */
  @Deprecated
  public static ItemIntercomApplicationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntercomApplicationRecordBinding)bind(component, view, R.layout.item_intercom_application_record);
  }
}
