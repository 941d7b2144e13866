/*
 * Binds the camera_ai_tag_icon_item layout, whose root is itself a SimpleDraweeView, so getRoot
 * and ivTagIcon return the same object. The inflate overloads build the view and pass its root to
 * bind, which only checks and casts it because there is no child to look up.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CameraAiTagIconItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivTagIcon;

  private CameraAiTagIconItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivTagIcon) {
    this.rootView = rootView;
    this.ivTagIcon = ivTagIcon;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraAiTagIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraAiTagIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so it returns the layout root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.camera_ai_tag_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraAiTagIconItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    SimpleDraweeView ivTagIcon = (SimpleDraweeView) rootView;

    return new CameraAiTagIconItemBinding((SimpleDraweeView) rootView, ivTagIcon);
  }
}
