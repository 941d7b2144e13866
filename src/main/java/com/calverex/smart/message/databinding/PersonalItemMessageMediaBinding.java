/*
 * Holds the views of the personal_item_message_media layout: two SimpleDraweeViews under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind finds both
 * children by id before the private constructor stores them, so neither field can be null.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;

public final class PersonalItemMessageMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMediaBackground;

  @NonNull
  public final SimpleDraweeView ivVideoFlag;

  private PersonalItemMessageMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivMediaBackground, @NonNull SimpleDraweeView ivVideoFlag) {
    this.rootView = rootView;
    this.ivMediaBackground = ivMediaBackground;
    this.ivVideoFlag = ivVideoFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemMessageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemMessageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies layout
    // params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.personal_item_message_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemMessageMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // Checked before iv_video_flag, so a root missing both reports iv_media_background.
      id = R.id.iv_media_background;
      SimpleDraweeView ivMediaBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaBackground == null) {
        break missingId;
      }

      id = R.id.iv_video_flag;
      SimpleDraweeView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PersonalItemMessageMediaBinding((RelativeLayout) rootView, ivMediaBackground,
          ivVideoFlag);
    }
    // getResourceName returns package:id/entry, so a missing video flag yields a message ending in
    // id/iv_video_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
