/*
 * Holds the landscape toolbar's root view and its clarity text, mute icon and back icon, so
 * callers reach them as fields instead of by ID lookups. inflate builds the layout and passes it
 * to bind. bind looks the three children up by ID in that order and builds the holder only if
 * every one is found.
 */
package com.calverex.smart.ipc.camera.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calverex.smart.camera.uiview.view.CameraFullToolBar;
import com.calverex.smart.ipc.camera.ui.R;

/** The binding of layout camera_full_screen_tool_bar: back, mute and clarity in landscape. */
public final class CameraFullScreenToolBarBinding implements ViewBinding {
  @NonNull
  private final CameraFullToolBar rootView;

  @NonNull
  public final TextView cameraFullClarity;

  @NonNull
  public final ImageView cameraFullMute;

  @NonNull
  public final ImageView cameraToolbarBack;

  private CameraFullScreenToolBarBinding(@NonNull CameraFullToolBar rootView,
      @NonNull TextView cameraFullClarity, @NonNull ImageView cameraFullMute,
      @NonNull ImageView cameraToolbarBack) {
    this.rootView = rootView;
    this.cameraFullClarity = cameraFullClarity;
    this.cameraFullMute = cameraFullMute;
    this.cameraToolbarBack = cameraToolbarBack;
  }

  @Override
  @NonNull
  public CameraFullToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFullScreenToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the attach below happens
    // once and only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.camera_full_screen_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFullScreenToolBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, which the message below
    // then names.
    missingId: {
      id = R.id.camera_full_clarity;
      TextView cameraFullClarity = ViewBindings.findChildViewById(rootView, id);
      if (cameraFullClarity == null) {
        break missingId;
      }
      id = R.id.camera_full_mute;
      ImageView cameraFullMute = ViewBindings.findChildViewById(rootView, id);
      if (cameraFullMute == null) {
        break missingId;
      }
      id = R.id.camera_toolbar_back;
      ImageView cameraToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (cameraToolbarBack == null) {
        break missingId;
      }
      // The root is cast to CameraFullToolBar, so a layout whose root is another type throws
      // ClassCastException here.
      return new CameraFullScreenToolBarBinding((CameraFullToolBar) rootView, cameraFullClarity,
          cameraFullMute, cameraToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
