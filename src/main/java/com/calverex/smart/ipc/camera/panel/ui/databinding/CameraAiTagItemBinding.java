/*
 * Binds the camera_ai_tag_item layout: a LinearLayout root holding a SimpleDraweeView, a nested
 * LinearLayout and a TextView. Either inflate overload creates the tree and then delegates to
 * bind, so all lookup and validation sits in bind. Callers read the three public view fields
 * directly, and getRoot gives the container to add to a parent.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CameraAiTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivTagIcon;

  @NonNull
  public final LinearLayout llTagItem;

  @NonNull
  public final TextView tvTagName;

  private CameraAiTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivTagIcon, @NonNull LinearLayout llTagItem,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivTagIcon = ivTagIcon;
    this.llTagItem = llTagItem;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraAiTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to be built against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraAiTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_ai_tag_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException, so
      // the flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraAiTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first missing view breaks out, so only that one ID is
    // named even if later ones are also absent.
    missingId: {
      id = R.id.iv_tag_icon;
      SimpleDraweeView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag_item;
      LinearLayout llTagItem = ViewBindings.findChildViewById(rootView, id);
      if (llTagItem == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new CameraAiTagItemBinding((LinearLayout) rootView, ivTagIcon, llTagItem, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
