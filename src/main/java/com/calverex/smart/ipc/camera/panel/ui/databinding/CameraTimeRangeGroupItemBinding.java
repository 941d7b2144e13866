/*
 * Binds the camera_time_range_group_item layout: a RelativeLayout root with a DecryptImageView, an
 * ImageView and a TextView below it. inflate builds the tree and passes its root to bind, which
 * resolves the three children in order and stops at the first one missing. It shares the two image
 * view IDs and their types with CameraNewuiCloudTimerangeRecycleItemBinding, while the time text
 * uses its own ID, time_txt.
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

import com.calverex.drawee.view.DecryptImageView;
import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CameraTimeRangeGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecryptImageView ivTimeRangeSnapshot;

  @NonNull
  public final ImageView ivTimeRangeSnapshotCover;

  @NonNull
  public final TextView timeTxt;

  private CameraTimeRangeGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DecryptImageView ivTimeRangeSnapshot,
      @NonNull ImageView ivTimeRangeSnapshotCover, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.ivTimeRangeSnapshot = ivTimeRangeSnapshot;
    this.ivTimeRangeSnapshotCover = ivTimeRangeSnapshotCover;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTimeRangeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraTimeRangeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the RelativeLayout root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.camera_time_range_group_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraTimeRangeGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: with both images present but time_txt absent, id ends as R.id.time_txt and the
    // message reports time_txt.
    missingId: {
      id = R.id.iv_time_range_snapshot;
      DecryptImageView ivTimeRangeSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRangeSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_time_range_snapshot_cover;
      ImageView ivTimeRangeSnapshotCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRangeSnapshotCover == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a RelativeLayout.
      return new CameraTimeRangeGroupItemBinding((RelativeLayout) rootView, ivTimeRangeSnapshot,
          ivTimeRangeSnapshotCover, timeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
