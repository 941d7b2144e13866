/*
 * Binds the message content layout to typed references: a sticky header view, an empty-state text,
 * a RecyclerView for messages and the ConstraintLayout root, which also serves as the
 * messageContent field. inflate passes the detached root to bind. bind resolves three children in
 * order and builds the holder, or throws naming the first missing id.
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

public final class PersonalFragmentMessageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageStickyHeadView flStickyHead;

  @NonNull
  public final TextView ivMessageNone;

  /**
   * The same object as rootView; bind assigns the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout messageContent;

  @NonNull
  public final RecyclerView rvMessage;

  private PersonalFragmentMessageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageStickyHeadView flStickyHead, @NonNull TextView ivMessageNone,
      @NonNull ConstraintLayout messageContent, @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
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
  public static PersonalFragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate means bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.personal_fragment_message_content, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentMessageContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Order sets which id is reported: fl_sticky_head, then iv_message_none, then rv_message.
    missingId: {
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

      // Cast instead of searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before rv_message is checked.
      ConstraintLayout messageContent = (ConstraintLayout) rootView;

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // rootView and messageContent are passed as the same object.
      return new PersonalFragmentMessageContentBinding((ConstraintLayout) rootView, flStickyHead,
          ivMessageNone, messageContent, rvMessage);
    }
    // id holds whichever lookup failed, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
