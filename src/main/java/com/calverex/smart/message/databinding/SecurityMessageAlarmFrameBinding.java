/*
 * Wraps the security_message_alarm_frame layout, a ConstraintLayout root with a
 * SecurityMessageFilterContentLayout, a SecurityMessageFilterHeadLayout, a MessageStickyHeadView,
 * a TextView and a RecyclerView. bind resolves those five by id. messageContent is the root
 * itself, so the holder exposes the root both through getRoot and that field.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.widget.MessageStickyHeadView;
import com.calverex.smart.message.base.widget.SecurityMessageFilterContentLayout;
import com.calverex.smart.message.base.widget.SecurityMessageFilterHeadLayout;

public final class SecurityMessageAlarmFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecurityMessageFilterContentLayout flFilterContent;

  @NonNull
  public final SecurityMessageFilterHeadLayout flFilterHead;

  @NonNull
  public final MessageStickyHeadView flStickyHead;

  @NonNull
  public final TextView ivMessageNone;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout messageContent;

  @NonNull
  public final RecyclerView rvMessage;

  private SecurityMessageAlarmFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecurityMessageFilterContentLayout flFilterContent,
      @NonNull SecurityMessageFilterHeadLayout flFilterHead,
      @NonNull MessageStickyHeadView flStickyHead, @NonNull TextView ivMessageNone,
      @NonNull ConstraintLayout messageContent, @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.flFilterContent = flFilterContent;
    this.flFilterHead = flFilterHead;
    this.flStickyHead = flStickyHead;
    this.ivMessageNone = ivMessageNone;
    this.messageContent = messageContent;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityMessageAlarmFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityMessageAlarmFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root rather than parent. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.security_message_alarm_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityMessageAlarmFrameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go filter content, filter head, sticky head, the TextView, then rv_message. Because
    // id is set just before each, the first miss decides the reported name.
    missingId: {
      id = R.id.fl_filter_content;
      SecurityMessageFilterContentLayout flFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (flFilterContent == null) {
        break missingId;
      }

      id = R.id.fl_filter_head;
      SecurityMessageFilterHeadLayout flFilterHead = ViewBindings.findChildViewById(rootView, id);
      if (flFilterHead == null) {
        break missingId;
      }

      id = R.id.fl_sticky_head;
      MessageStickyHeadView flStickyHead = ViewBindings.findChildViewById(rootView, id);
      if (flStickyHead == null) {
        break missingId;
      }

      id = R.id.iv_message_none;
      TextView ivMessageNone = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNone == null) {
        break missingId;
      }

      // Sits between lookups but needs none, so id still holds iv_message_none here. A missing
      // rv_message then overwrites id and is reported under its own name.
      ConstraintLayout messageContent = (ConstraintLayout) rootView;

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and messageContent; a root of another type already
      // fails at the earlier cast above.
      return new SecurityMessageAlarmFrameBinding((ConstraintLayout) rootView, flFilterContent,
          flFilterHead, flStickyHead, ivMessageNone, messageContent, rvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
