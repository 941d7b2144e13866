/*
 * Wraps a layout whose root is a LinearLayout holding an icon and two text views, and exposes each
 * of them as a field. Both inflate overloads end in bind. bind looks up the children in a fixed
 * order and either builds the object or throws, naming the first ID it could not find.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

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

import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CamViewBinocularPlaybackNoSdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout playbackNoSdcard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CamViewBinocularPlaybackNoSdcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout playbackNoSdcard,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.playbackNoSdcard = playbackNoSdcard;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamViewBinocularPlaybackNoSdcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters written on the XML root are not applied until some
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamViewBinocularPlaybackNoSdcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so matching layout
    // parameters are generated, and adding is done by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.cam_view_binocular_playback_no_sdcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamViewBinocularPlaybackNoSdcardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, because findChildViewById
      // searches below the root and not the root itself. It is the same object getRoot returns,
      // and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout playbackNoSdcard = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CamViewBinocularPlaybackNoSdcardBinding((LinearLayout) rootView, ivIcon,
          playbackNoSdcard, tvContent, tvTitle);
    }
    // id still holds the lookup that failed. If tv_title is absent, the message ends with its full
    // resource name in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
