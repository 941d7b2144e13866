/*
 * Maps the cam_view_binocular_playback_monitor layout, rooted in a RelativeLayout, onto eight
 * typed fields, one of them a plain View. Callers either inflate through one of the overloads,
 * which finish in bind, or call bind on a root they already have. bind finds each id under the
 * root in a fixed order and throws NullPointerException naming the first one that is missing, so a
 * returned object never holds a null field.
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

import com.calverex.smart.camera.blackpanel.view.ScaleButtonView;
import com.calverex.smart.camera.middleware.widget.ThingCameraView;
import com.calverex.smart.camera.uiview.loading.LoadingImageView;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.panel.ui.playback.widget.QuickPlayView;

public final class CamViewBinocularPlaybackMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingImageView cameraLoadingImg;

  @NonNull
  public final ScaleButtonView cameraPlaybackScaleButton;

  @NonNull
  public final ThingCameraView cameraPlaybackVideoView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final QuickPlayView portraitQuickView;

  @NonNull
  public final RelativeLayout rlOpera;

  @NonNull
  public final TextView tvCameraVideoOsd;

  /**
   * Typed as plain View, so any view class under view_selected satisfies the lookup; the other
   * fields require their declared classes.
   */
  @NonNull
  public final View viewSelected;

  /**
   * Private; bind is its only caller and passes it views that were all found.
   */
  private CamViewBinocularPlaybackMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingImageView cameraLoadingImg,
      @NonNull ScaleButtonView cameraPlaybackScaleButton,
      @NonNull ThingCameraView cameraPlaybackVideoView, @NonNull ImageView ivPlay,
      @NonNull QuickPlayView portraitQuickView, @NonNull RelativeLayout rlOpera,
      @NonNull TextView tvCameraVideoOsd, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.cameraLoadingImg = cameraLoadingImg;
    this.cameraPlaybackScaleButton = cameraPlaybackScaleButton;
    this.cameraPlaybackVideoView = cameraPlaybackVideoView;
    this.ivPlay = ivPlay;
    this.portraitQuickView = portraitQuickView;
    this.rlOpera = rlOpera;
    this.tvCameraVideoOsd = tvCameraVideoOsd;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamViewBinocularPlaybackMonitorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the inflater's layout params; the root is attached by addView here only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CamViewBinocularPlaybackMonitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cam_view_binocular_playback_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several ids missing, only the first in the order below is reported; for example, if
   * iv_play and rl_opera are both absent, the message names iv_play. rootView must be a
   * RelativeLayout, or the cast when building the result throws ClassCastException.
   */
  @NonNull
  public static CamViewBinocularPlaybackMonitorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.camera_loading_img;
      LoadingImageView cameraLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraLoadingImg == null) {
        break missingId;
      }

      id = R.id.camera_playback_scale_button;
      ScaleButtonView cameraPlaybackScaleButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraPlaybackScaleButton == null) {
        break missingId;
      }

      id = R.id.camera_playback_video_view;
      // The generic result is cast to ThingCameraView on assignment, so a different view class
      // under this id throws ClassCastException instead of failing as missing.
      ThingCameraView cameraPlaybackVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPlaybackVideoView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.portrait_quick_view;
      QuickPlayView portraitQuickView = ViewBindings.findChildViewById(rootView, id);
      if (portraitQuickView == null) {
        break missingId;
      }

      id = R.id.rl_opera;
      RelativeLayout rlOpera = ViewBindings.findChildViewById(rootView, id);
      if (rlOpera == null) {
        break missingId;
      }

      id = R.id.tv_camera_video_osd;
      TextView tvCameraVideoOsd = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraVideoOsd == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups found its view.
      return new CamViewBinocularPlaybackMonitorBinding((RelativeLayout) rootView, cameraLoadingImg,
          cameraPlaybackScaleButton, cameraPlaybackVideoView, ivPlay, portraitQuickView, rlOpera,
          tvCameraVideoOsd, viewSelected);
    }
    // id was set just before the failing lookup, so it names the missing view; getResourceName
    // gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
