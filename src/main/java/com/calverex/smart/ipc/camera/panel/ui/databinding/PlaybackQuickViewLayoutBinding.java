/*
 * Binds the playback_quick_view_layout layout: a FrameLayout root holding another FrameLayout and
 * four ImageViews. inflate builds the tree and passes its root to bind, which looks up the five
 * children in field order and builds the binding only when all exist. getRoot returns the outer
 * FrameLayout, while frameLayout is the one found by ID beneath it.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.ipc.camera.panel.ui.R;

public final class PlaybackQuickViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView centerImage;

  /**
   * Found by ID below the root, so it is separate from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView rightImage;

  private PlaybackQuickViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView centerImage, @NonNull FrameLayout frameLayout,
      @NonNull ImageView leftImage, @NonNull ImageView playImage, @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.frameLayout = frameLayout;
    this.leftImage = leftImage;
    this.playImage = playImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackQuickViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackQuickViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here makes inflate return this layout's root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.playback_quick_view_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackQuickViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if play_image is absent, center_image, frameLayout and left_image are found, id is
    // R.id.play_image at the break, right_image is never looked up, and the message names
    // play_image.
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout root is another type.
      return new PlaybackQuickViewLayoutBinding((FrameLayout) rootView, centerImage, frameLayout,
          leftImage, playImage, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
