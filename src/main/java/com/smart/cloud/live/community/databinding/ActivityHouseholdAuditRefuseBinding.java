/*
 * Declares the view fields of the refuse-cause layout and the static factories that create or
 * attach its binding. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to the deprecated overload, which hands the layout id
 * activity_household_audit_refuse to ViewDataBinding. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityHouseholdAuditRefuseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRefuseCause;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRepairContentHint;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks; it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityHouseholdAuditRefuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRefuseCause, LayoutTitleBarBindingBinding includeTitle,
      TextView tvCompleted, TextView tvNumber, TextView tvRepairContentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRefuseCause = etRefuseCause;
    this.includeTitle = includeTitle;
    this.tvCompleted = tvCompleted;
    this.tvNumber = tvNumber;
    this.tvRepairContentHint = tvRepairContentHint;
  }

  @NonNull
  public static ActivityHouseholdAuditRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot set to true the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdAuditRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseholdAuditRefuseBinding>inflateInternal(inflater, R.layout.activity_household_audit_refuse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseholdAuditRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdAuditRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHouseholdAuditRefuseBinding>inflateInternal(inflater, R.layout.activity_household_audit_refuse, null, false, component);
  }

  public static ActivityHouseholdAuditRefuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseholdAuditRefuseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from activity_household_audit_refuse;
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (ActivityHouseholdAuditRefuseBinding)bind(component, view, R.layout.activity_household_audit_refuse);
  }
}
