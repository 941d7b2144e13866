/*
 * Maps the cam_view_binocular_playback_controller layout, whose root is a LinearLayout, onto seven
 * ImageView fields. The inflate overloads build the tree and end in bind. bind looks up each id
 * under the root in a fixed order and throws NullPointerException naming the first missing one, so
 * a returned object has no null field.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CamViewBinocularPlaybackControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloudDelete;

  @NonNull
  public final ImageView ivCloudDownload;

  @NonNull
  public final ImageView ivCloudRecord;

  @NonNull
  public final ImageView ivCloudSnapshot;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPause;

  /**
   * Private and reached only from bind, after all seven lookups have succeeded.
   */
  private CamViewBinocularPlaybackControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloudDelete, @NonNull ImageView ivCloudDownload,
      @NonNull ImageView ivCloudRecord, @NonNull ImageView ivCloudSnapshot,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMute, @NonNull ImageView ivPause) {
    this.rootView = rootView;
    this.ivCloudDelete = ivCloudDelete;
    this.ivCloudDownload = ivCloudDownload;
    this.ivCloudRecord = ivCloudRecord;
    this.ivCloudSnapshot = ivCloudSnapshot;
    this.ivFullScreen = ivFullScreen;
    this.ivMute = ivMute;
    this.ivPause = ivPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static CamViewBinocularPlaybackControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params, and attaching is done with addView after
   * inflation; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CamViewBinocularPlaybackControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cam_view_binocular_playback_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the final cast into the root field throws
   * ClassCastException otherwise; that cast runs only after every id has been found.
   */
  @NonNull
  public static CamViewBinocularPlaybackControllerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_cloud_delete;
      // The result is cast to ImageView on assignment, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      ImageView ivCloudDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudDelete == null) {
        break missingId;
      }

      id = R.id.iv_cloud_download;
      ImageView ivCloudDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudDownload == null) {
        break missingId;
      }

      id = R.id.iv_cloud_record;
      ImageView ivCloudRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudRecord == null) {
        break missingId;
      }

      id = R.id.iv_cloud_snapshot;
      ImageView ivCloudSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      return new CamViewBinocularPlaybackControllerBinding((LinearLayout) rootView, ivCloudDelete,
          ivCloudDownload, ivCloudRecord, ivCloudSnapshot, ivFullScreen, ivMute, ivPause);
    }
    // id holds the last id tried, which is the one whose lookup returned null; it is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
