/*
 * Exposes the doorbell calling layout, rooted in a RelativeLayout, as seven typed view fields plus
 * the root. Both inflate overloads inflate the layout and then call bind. bind looks up each child
 * by ID in a fixed order, casts the root, and either constructs the object or throws with the
 * resource name of the first missing ID. Fields are assigned once in the private constructor, so
 * the object stays tied to the one tree it was bound to.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.camera.uiview.loading.ErrorLoadingView;
import com.calverex.smart.camera.uiview.view.DrawableTextView;
import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CameraActivityDoorbellCallingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imgDoorBellPic;

  @NonNull
  public final ErrorLoadingView imgLoading;

  @NonNull
  public final DrawableTextView imgSpeakerActive;

  @NonNull
  public final DrawableTextView imgSpeakerCancel;

  @NonNull
  public final RelativeLayout rlDoorBellPic;

  @NonNull
  public final TextView tvDoorbellTitle;

  @NonNull
  public final TextView tvSubTitle;

  private CameraActivityDoorbellCallingBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imgDoorBellPic, @NonNull ErrorLoadingView imgLoading,
      @NonNull DrawableTextView imgSpeakerActive, @NonNull DrawableTextView imgSpeakerCancel,
      @NonNull RelativeLayout rlDoorBellPic, @NonNull TextView tvDoorbellTitle,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgDoorBellPic = imgDoorBellPic;
    this.imgLoading = imgLoading;
    this.imgSpeakerActive = imgSpeakerActive;
    this.imgSpeakerCancel = imgSpeakerCancel;
    this.rlDoorBellPic = rlDoorBellPic;
    this.tvDoorbellTitle = tvDoorbellTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityDoorbellCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout parameters unapplied until a caller
    // attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityDoorbellCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attachment happens through addView below, so a
    // null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.camera_activity_doorbell_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityDoorbellCallingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and each one overwrites id before searching, so id always
      // names the lookup that was in progress when the block is left.
      id = R.id.img_door_bell_pic;
      SimpleDraweeView imgDoorBellPic = ViewBindings.findChildViewById(rootView, id);
      if (imgDoorBellPic == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ErrorLoadingView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_speaker_active;
      DrawableTextView imgSpeakerActive = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerActive == null) {
        break missingId;
      }

      id = R.id.img_speaker_cancel;
      DrawableTextView imgSpeakerCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerCancel == null) {
        break missingId;
      }

      id = R.id.rl_door_bell_pic;
      RelativeLayout rlDoorBellPic = ViewBindings.findChildViewById(rootView, id);
      if (rlDoorBellPic == null) {
        break missingId;
      }

      id = R.id.tv_doorbell_title;
      TextView tvDoorbellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorbellTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new CameraActivityDoorbellCallingBinding((RelativeLayout) rootView, imgDoorBellPic,
          imgLoading, imgSpeakerActive, imgSpeakerCancel, rlDoorBellPic, tvDoorbellTitle,
          tvSubTitle);
    }
    // Tracing a layout without img_speaker_active: the first two lookups succeed, the third breaks
    // out with id equal to R.id.img_speaker_active, and the message ends with
    // package:id/img_speaker_active.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
