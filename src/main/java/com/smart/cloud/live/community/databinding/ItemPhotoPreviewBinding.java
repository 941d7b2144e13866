/*
 * View binding for item_photo_preview, a ConstraintLayout that holds one PhotoView. inflate always
 * inflates without attaching and then adds the root itself when asked. Both paths end in bind,
 * which finds the required child and either builds the binding or fails.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.smart.cloud.live.community.R;

public final class ItemPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  private ItemPhotoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's root rather than the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_photo_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view skip the return and jump to the error path.
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root.
      return new ItemPhotoPreviewBinding((ConstraintLayout) rootView, ivPhoto);
    }
    // The exception message names the resource of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
