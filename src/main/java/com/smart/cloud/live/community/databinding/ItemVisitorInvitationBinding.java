/*
 * Declares the visitor-invitation row binding for item_visitor_invitation. It holds seventeen
 * views as final fields and one bindable VistorRecordDTO variable. The value is stored through the
 * abstract setVisitBean, which a subclass must implement to schedule a rebind; getVisitBean
 * returns the field. The static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view, and they use DataBindingUtil's
 * default component when none is passed.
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
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

public abstract class ItemVisitorInvitationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView labelVisitor;

  @NonNull
  public final TextView labelVisitorLeave;

  @NonNull
  public final TextView tvExamine;

  /**
   * Typed as a plain TextView here, while its Hint-suffixed partner is a DefaultHintTextView.
   */
  @NonNull
  public final TextView tvInterviewee;

  /**
   * Unlike the other Hint-suffixed fields, this one is a DefaultHintTextView, so code should not
   * assume every hint view is a plain TextView.
   */
  @NonNull
  public final DefaultHintTextView tvIntervieweeHint;

  @NonNull
  public final DefaultHintTextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberHint;

  @NonNull
  public final TextView tvReapply;

  @NonNull
  public final TextView tvRqCode;

  @NonNull
  public final DefaultHintTextView tvVisitName;

  @NonNull
  public final TextView tvVisitNameHint;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitTimeHint;

  @NonNull
  public final DefaultHintTextView tvVisitorReason;

  @NonNull
  public final TextView tvVisitorReasonHint;

  /**
   * Last value given to setVisitBean. It is null until one is set, or after null is set.
   */
  @Bindable
  protected VistorRecordDTO mVisitBean;

  /**
   * Each view is assigned exactly once. The parameter order fixes which slot of the mapped array
   * becomes which field.
   */
  protected ItemVisitorInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier1, TextView labelVisitor,
      TextView labelVisitorLeave, TextView tvExamine, TextView tvInterviewee,
      DefaultHintTextView tvIntervieweeHint, DefaultHintTextView tvPlateNumber,
      TextView tvPlateNumberHint, TextView tvReapply, TextView tvRqCode,
      DefaultHintTextView tvVisitName, TextView tvVisitNameHint, TextView tvVisitTime,
      TextView tvVisitTimeHint, DefaultHintTextView tvVisitorReason, TextView tvVisitorReasonHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.labelVisitor = labelVisitor;
    this.labelVisitorLeave = labelVisitorLeave;
    this.tvExamine = tvExamine;
    this.tvInterviewee = tvInterviewee;
    this.tvIntervieweeHint = tvIntervieweeHint;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberHint = tvPlateNumberHint;
    this.tvReapply = tvReapply;
    this.tvRqCode = tvRqCode;
    this.tvVisitName = tvVisitName;
    this.tvVisitNameHint = tvVisitNameHint;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimeHint = tvVisitTimeHint;
    this.tvVisitorReason = tvVisitorReason;
    this.tvVisitorReasonHint = tvVisitorReasonHint;
  }

  /**
   * Implementations must store the value in mVisitBean and request a rebind so the row refreshes.
   */
  public abstract void setVisitBean(@Nullable VistorRecordDTO visitBean);

  @Nullable
  public VistorRecordDTO getVisitBean() {
    return mVisitBean;
  }

  /**
   * Passes the default component. A non-null root with attachToRoot false gives layout params
   * without adding the row to the parent.
   */
  @NonNull
  public static ItemVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorInvitationBinding>inflateInternal(inflater, R.layout.item_visitor_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root keeps only its own layout attributes.
   */
  @NonNull
  public static ItemVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorInvitationBinding>inflateInternal(inflater, R.layout.item_visitor_invitation, null, false, component);
  }

  /**
   * The view must be the root of an item_visitor_invitation layout, because the lookup goes by
   * that layout id.
   */
  public static ItemVisitorInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and casts the result of the lookup to this type.
   */
  @Deprecated
  public static ItemVisitorInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorInvitationBinding)bind(component, view, R.layout.item_visitor_invitation);
  }
}
