/*
 * View binding for the exit dialog, with no data binding involved. bind looks up five required
 * children by id under the root and returns a binding that holds them, or throws
 * NullPointerException naming the first id it cannot find. inflate builds the view tree first and
 * then calls bind on it.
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

/**
 * View binding for dialog_exit.xml, in the shape the ViewBinding build generates.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed as plain View, so any view class under view_message_bottom is accepted.
   */
  @NonNull
  public final View viewMessageBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull View viewMessageBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.viewMessageBottom = viewMessageBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, passing parent only for layout params, then adds the root itself when
    // asked; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a lookup that misses breaks out with id still set to the missing view's id,
    // and the code after the block reports it.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported even if several
      // are absent.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_message_bottom;
      View viewMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new DialogExitBinding((LinearLayout) rootView, tvTitle, tvMessage, viewMessageBottom, tvCancel, tvConfirm);
    }
    // Reached only by a break; if tv_cancel were absent, the first three lookups succeed, id holds
    // R.id.tv_cancel, and the message ends with "<package>:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
