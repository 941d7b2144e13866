/*
 * Binds the playback_event_type_item layout: a RelativeLayout root holding an ImageView, a plain
 * View and a TextView. inflate creates the tree and hands the root to bind, which finds the three
 * children in order and throws on the first missing one, naming it by resource name.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.ipc.camera.panel.ui.R;

public final class PlaybackEventTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Held as a plain View; its ID, line, is also looked up by PlaybackBottomSheetLayoutBinding, but
   * each binding searches only its own tree.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvType;

  private PlaybackEventTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull View line, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.line = line;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackEventTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackEventTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in this call keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.playback_event_type_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackEventTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a RelativeLayout.
      return new PlaybackEventTypeItemBinding((RelativeLayout) rootView, ivStatus, line, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
