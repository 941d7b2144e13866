/*
 * Binds the personal_item_nodisturb_title_select layout: a RelativeLayout root with two ImageViews
 * and a title TextView. inflate creates the tree and passes it to bind. bind finds the three
 * children by id in a fixed order and either returns a holder exposing them as public final
 * fields, or throws NullPointerException naming the first absent one.
 */
package com.calverex.smart.message.databinding;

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

import com.calverex.smart.message.R;

public final class PersonalItemNodisturbTitleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id iv_, the first one bind looks up.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivNodisturbDeviceCheck;

  @NonNull
  public final TextView tvTitle;

  private PersonalItemNodisturbTitleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivNodisturbDeviceCheck,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivNodisturbDeviceCheck = ivNodisturbDeviceCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemNodisturbTitleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemNodisturbTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params without attaching it. Attachment is left
    // to the addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personal_item_nodisturb_title_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemNodisturbTitleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because iv_ is checked first, a layout lacking it is reported by that id regardless of
      // whether the other two views exist.
      id = R.id.iv_;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_nodisturb_device_check;
      ImageView ivNodisturbDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNodisturbDeviceCheck == null) {
        break missingId;
      }

      // tv_title is checked last; the holder is built only if all three lookups, including this
      // one, return a view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at construction, so a non-RelativeLayout root with all children
      // present throws ClassCastException here.
      return new PersonalItemNodisturbTitleSelectBinding((RelativeLayout) rootView, iv,
          ivNodisturbDeviceCheck, tvTitle);
    }
    // Names the first failing id in the NullPointerException message via the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
