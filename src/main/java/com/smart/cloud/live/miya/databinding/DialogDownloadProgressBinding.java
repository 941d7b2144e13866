/*
 * Gives typed access to the views of the download progress dialog layout. inflate creates the
 * layout and hands it to bind, which finds five child views by ID and wraps them together with the
 * LinearLayout root. If any of the five IDs is missing, bind throws rather than returning a
 * partial object.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.miya.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvProgressTip;

  private DialogDownloadProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCancel, @NonNull TextView tvContentTip,
      @NonNull TextView tvProgressTip) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llTitle = llTitle;
    this.tvCancel = tvCancel;
    this.tvContentTip = tvContentTip;
    this.tvProgressTip = tvProgressTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break the error message names the
    // first missing view.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, and the return is reached
    // only when all five views were found.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogDownloadProgressBinding((LinearLayout) rootView, ivLoading, llTitle,
          tvCancel, tvContentTip, tvProgressTip);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tv_cancel is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
