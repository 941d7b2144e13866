/*
 * Holds the views of the personal_item_line_device layout: a SimpleDraweeView icon, an ImageView
 * and a name TextView under a ConstraintLayout root. Creation goes through inflate or bind. bind
 * resolves the three children by id in the order icon, remove, name. It builds the instance only
 * when all are found, and otherwise throws with the first missing id's resource name.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;

public final class PersonalItemLineDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLineDeviceIcon;

  @NonNull
  public final ImageView ivLineDeviceRemove;

  @NonNull
  public final TextView tvLineDeviceName;

  private PersonalItemLineDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivLineDeviceIcon, @NonNull ImageView ivLineDeviceRemove,
      @NonNull TextView tvLineDeviceName) {
    this.rootView = rootView;
    this.ivLineDeviceIcon = ivLineDeviceIcon;
    this.ivLineDeviceRemove = ivLineDeviceRemove;
    this.tvLineDeviceName = tvLineDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemLineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemLineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects; parent, if
    // given, is used only for layout params before the optional addView.
    View root = inflater.inflate(R.layout.personal_item_line_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemLineDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      id = R.id.iv_line_device_icon;
      SimpleDraweeView ivLineDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_line_device_remove;
      ImageView ivLineDeviceRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDeviceRemove == null) {
        break missingId;
      }

      id = R.id.tv_line_device_name;
      TextView tvLineDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDeviceName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class throws
      // ClassCastException here.
      return new PersonalItemLineDeviceBinding((ConstraintLayout) rootView, ivLineDeviceIcon,
          ivLineDeviceRemove, tvLineDeviceName);
    }
    // For a missing remove view the message reads Missing required view with ID: followed by
    // package:id/iv_line_device_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
