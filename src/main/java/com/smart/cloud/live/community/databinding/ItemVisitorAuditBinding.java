/*
 * Declares the visitor-audit row binding for item_visitor_audit. It holds twenty views as final
 * fields and two bindable variables: a VisitorAuditAdapter click listener and a VistorRecordDTO
 * record. The abstract setters are left to a subclass, which stores each value and schedules a
 * rebind. The getters here just return the stored fields. The static inflate and bind overloads
 * either inflate the layout through ViewDataBinding.inflateInternal or attach to an existing view,
 * and they use DataBindingUtil's default component when none is passed.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.visitor.adapter.VisitorAuditAdapter;
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

public abstract class ItemVisitorAuditBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView labelVisitor;

  @NonNull
  public final TextView labelVisitorLeave;

  /**
   * The subclass fills this view with the record's visitor name, not an auditor's name.
   */
  @NonNull
  public final DefaultHintTextView tvAuditName;

  @NonNull
  public final TextView tvAuditNameHint;

  @NonNull
  public final DefaultHintTextView tvInterviewee;

  @NonNull
  public final TextView tvIntervieweeHint;

  /**
   * The subclass shows this view only while the record's audit status is 0, and a click on it
   * reports this view's id to the listener.
   */
  @NonNull
  public final TextView tvPass;

  @NonNull
  public final DefaultHintTextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberHint;

  /**
   * Shares its visibility with tvPass, and its click reports its own id, so the listener can tell
   * the two actions apart.
   */
  @NonNull
  public final TextView tvRefuse;

  /**
   * The subclass fills this view with the record's mobile number.
   */
  @NonNull
  public final DefaultHintTextView tvVisitPhone;

  @NonNull
  public final TextView tvVisitPhoneHint;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitTimeHint;

  @NonNull
  public final DefaultHintTextView tvVisitType;

  @NonNull
  public final TextView tvVisitTypeHint;

  @NonNull
  public final DefaultHintTextView tvVisitorReason;

  @NonNull
  public final TextView tvVisitorReasonHint;

  /**
   * Can be null. The subclass then ignores clicks on pass and refuse instead of forwarding them.
   */
  @Bindable
  protected VisitorAuditAdapter.OnClickListener mListener;

  /**
   * The record behind the row. It can be null and is passed to the listener as is on a click.
   */
  @Bindable
  protected VistorRecordDTO mBean;

  /**
   * Each view is assigned exactly once. The parameter order here fixes which slot of the mapped
   * array becomes which field, so the subclass's casts must follow it.
   */
  protected ItemVisitorAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier1, TextView labelVisitor, TextView labelVisitorLeave,
      DefaultHintTextView tvAuditName, TextView tvAuditNameHint, DefaultHintTextView tvInterviewee,
      TextView tvIntervieweeHint, TextView tvPass, DefaultHintTextView tvPlateNumber,
      TextView tvPlateNumberHint, TextView tvRefuse, DefaultHintTextView tvVisitPhone,
      TextView tvVisitPhoneHint, TextView tvVisitTime, TextView tvVisitTimeHint,
      DefaultHintTextView tvVisitType, TextView tvVisitTypeHint, DefaultHintTextView tvVisitorReason,
      TextView tvVisitorReasonHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.labelVisitor = labelVisitor;
    this.labelVisitorLeave = labelVisitorLeave;
    this.tvAuditName = tvAuditName;
    this.tvAuditNameHint = tvAuditNameHint;
    this.tvInterviewee = tvInterviewee;
    this.tvIntervieweeHint = tvIntervieweeHint;
    this.tvPass = tvPass;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberHint = tvPlateNumberHint;
    this.tvRefuse = tvRefuse;
    this.tvVisitPhone = tvVisitPhone;
    this.tvVisitPhoneHint = tvVisitPhoneHint;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimeHint = tvVisitTimeHint;
    this.tvVisitType = tvVisitType;
    this.tvVisitTypeHint = tvVisitTypeHint;
    this.tvVisitorReason = tvVisitorReason;
    this.tvVisitorReasonHint = tvVisitorReasonHint;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setListener(@Nullable VisitorAuditAdapter.OnClickListener listener);

  @Nullable
  public VisitorAuditAdapter.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the record and schedule the text and visibility refresh.
   */
  public abstract void setBean(@Nullable VistorRecordDTO bean);

  @Nullable
  public VistorRecordDTO getBean() {
    return mBean;
  }

  /**
   * Passes the default component. A non-null root with attachToRoot false gives layout params
   * without adding the row to the parent.
   */
  @NonNull
  public static ItemVisitorAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorAuditBinding>inflateInternal(inflater, R.layout.item_visitor_audit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root keeps only its own layout attributes.
   */
  @NonNull
  public static ItemVisitorAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorAuditBinding>inflateInternal(inflater, R.layout.item_visitor_audit, null, false, component);
  }

  /**
   * The view must be the root of an item_visitor_audit layout, because the lookup goes by that
   * layout id.
   */
  public static ItemVisitorAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorAuditBinding)bind(component, view, R.layout.item_visitor_audit);
  }
}
