/*
 * Binds a photo preview layout: a LinearLayout root holding a PhotoView from the chrisbanes
 * photoview library. inflate loads R.layout.layout_photo_preview detached, attaches it to the
 * parent on request and then defers to bind. bind resolves iv_photo by id and throws, naming that
 * id, if it is absent; llMain needs no lookup because it is the root itself.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.smart.cloud.live.base.R;

public final class LayoutPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final LinearLayout llMain;

  private LayoutPhotoPreviewBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivPhoto,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // llMain and rootView refer to the same view object, so either can be used to change the
      // container.
      LinearLayout llMain = (LinearLayout) rootView;

      return new LayoutPhotoPreviewBinding((LinearLayout) rootView, ivPhoto, llMain);
    }
    // Only the iv_photo lookup can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
