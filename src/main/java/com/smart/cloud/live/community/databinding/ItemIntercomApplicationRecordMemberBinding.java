/*
 * Declares the binding for one member row inside an application record. It exposes the root layout
 * and one text view, plus a single bindable HouseTrtcPersonDTO input. Callers create it through
 * the inflate or bind factories and then call setHouseTrtcPerson. The subclass formats the
 * person's name and phone into tvApplyForAccount.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;

public abstract class ItemIntercomApplicationRecordMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHouses;

  @NonNull
  public final TextView tvApplyForAccount;

  /**
   * Holds the last person passed to setHouseTrtcPerson, which may be null.
   */
  @Bindable
  protected HouseTrtcPersonDTO mHouseTrtcPerson;

  /**
   * Stores the located views; the subclass passes zero local fields because it observes nothing.
   */
  protected ItemIntercomApplicationRecordMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHouses, TextView tvApplyForAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHouses = clHouses;
    this.tvApplyForAccount = tvApplyForAccount;
  }

  /**
   * Implementations store the person and schedule a rebind rather than writing the text at once.
   */
  public abstract void setHouseTrtcPerson(@Nullable HouseTrtcPersonDTO houseTrtcPerson);

  @Nullable
  public HouseTrtcPersonDTO getHouseTrtcPerson() {
    return mHouseTrtcPerson;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ItemIntercomApplicationRecordMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntercomApplicationRecordMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntercomApplicationRecordMemberBinding>inflateInternal(inflater, R.layout.item_intercom_application_record_member, root, attachToRoot, component);
  }

  /**
   * Inflates item_intercom_application_record_member with no parent and no attachment.
   */
  @NonNull
  public static ItemIntercomApplicationRecordMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntercomApplicationRecordMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntercomApplicationRecordMemberBinding>inflateInternal(inflater, R.layout.item_intercom_application_record_member, null, false, component);
  }

  /**
   * Binds a view already inflated from the member layout, using the default component.
   */
  public static ItemIntercomApplicationRecordMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntercomApplicationRecordMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntercomApplicationRecordMemberBinding)bind(component, view, R.layout.item_intercom_application_record_member);
  }
}
