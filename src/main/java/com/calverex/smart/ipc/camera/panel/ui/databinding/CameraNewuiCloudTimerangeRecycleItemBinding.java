/*
 * Binds the camera_newui_cloud_timerange_recycle_item layout: a RelativeLayout root holding a
 * DecryptImageView, an ImageView, a LinearLayout, a RecyclerView and two TextViews. inflate
 * creates the tree and delegates to bind, which resolves the six children in a fixed order and
 * builds the binding only when all are present. The nested RecyclerView is exposed as inflated;
 * this class sets no adapter or listener on it.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.drawee.view.DecryptImageView;
import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CameraNewuiCloudTimerangeRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecryptImageView ivTimeRangeSnapshot;

  @NonNull
  public final ImageView ivTimeRangeSnapshotCover;

  @NonNull
  public final LinearLayout llTimeRange;

  /**
   * Exposed as inflated; callers supply whatever adapter it needs.
   */
  @NonNull
  public final RecyclerView rvCloudAiTagIconList;

  @NonNull
  public final TextView tvTimeRangeEventModel;

  @NonNull
  public final TextView tvTimeRangeStartTime;

  private CameraNewuiCloudTimerangeRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DecryptImageView ivTimeRangeSnapshot,
      @NonNull ImageView ivTimeRangeSnapshotCover, @NonNull LinearLayout llTimeRange,
      @NonNull RecyclerView rvCloudAiTagIconList, @NonNull TextView tvTimeRangeEventModel,
      @NonNull TextView tvTimeRangeStartTime) {
    this.rootView = rootView;
    this.ivTimeRangeSnapshot = ivTimeRangeSnapshot;
    this.ivTimeRangeSnapshotCover = ivTimeRangeSnapshotCover;
    this.llTimeRange = llTimeRange;
    this.rvCloudAiTagIconList = rvCloudAiTagIconList;
    this.tvTimeRangeEventModel = tvTimeRangeEventModel;
    this.tvTimeRangeStartTime = tvTimeRangeStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraNewuiCloudTimerangeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraNewuiCloudTimerangeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is this layout's RelativeLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.camera_newui_cloud_timerange_recycle_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraNewuiCloudTimerangeRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if ll_time_range is missing, the two image lookups succeed, id is set to
    // R.id.ll_time_range, the break skips the RecyclerView and TextView lookups, and the exception
    // names ll_time_range even if those later views are absent too.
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

      id = R.id.ll_time_range;
      LinearLayout llTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRange == null) {
        break missingId;
      }

      id = R.id.rv_cloud_ai_tag_icon_list;
      RecyclerView rvCloudAiTagIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudAiTagIconList == null) {
        break missingId;
      }

      id = R.id.tv_time_range_event_model;
      TextView tvTimeRangeEventModel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeEventModel == null) {
        break missingId;
      }

      id = R.id.tv_time_range_start_time;
      TextView tvTimeRangeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeStartTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout, and
      // it runs only after all six children are found.
      return new CameraNewuiCloudTimerangeRecycleItemBinding((RelativeLayout) rootView,
          ivTimeRangeSnapshot, ivTimeRangeSnapshotCover, llTimeRange, rvCloudAiTagIconList,
          tvTimeRangeEventModel, tvTimeRangeStartTime);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
