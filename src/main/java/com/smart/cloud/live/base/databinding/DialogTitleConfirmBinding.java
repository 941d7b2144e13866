/*
 * Wraps the dialog_title_confirm layout: a LinearLayout root with a NowrapTextView, four TextViews
 * for content, buttons and title, and two divider views, all in final fields. inflate optionally
 * adds the root to a parent and passes it to bind. bind resolves the seven views by id and throws
 * a NullPointerException naming the first missing one. Both ntvContent and tvContent are required,
 * so the layout must contain both.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.widget.text.NowrapTextView;

public final class DialogTitleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NowrapTextView ntvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Private; bind constructs it only after each of the seven lookups has returned a view.
   */
  private DialogTitleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull NowrapTextView ntvContent, @NonNull TextView tvContent, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull View viewDivider1,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.ntvContent = ntvContent;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment is done below so that bind sees the
    // inflated root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_title_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups go from ntv_content to view_divider2. A null result breaks out with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.ntv_content;
      // The result is assigned to a NowrapTextView without a check, so a view of another type
      // under this id fails with ClassCastException.
      NowrapTextView ntvContent = ViewBindings.findChildViewById(rootView, id);
      if (ntvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new DialogTitleConfirmBinding((LinearLayout) rootView, ntvContent, tvContent,
          tvNegative, tvPositive, tvTitle, viewDivider1, viewDivider2);
    }
    // getResourceName converts the integer id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
