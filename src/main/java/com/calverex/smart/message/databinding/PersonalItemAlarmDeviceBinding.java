/*
 * Holds the views of the personal_item_alarm_device layout: a SimpleDraweeView icon plus title and
 * subtitle TextViews under a LinearLayout root. inflate creates the tree and hands its root to
 * bind, the only caller of the private constructor, which fails fast if any of the three children
 * is absent.
 */
package com.calverex.smart.message.databinding;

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
import com.calverex.smart.message.R;

public final class PersonalItemAlarmDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private PersonalItemAlarmDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView iconView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemAlarmDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemAlarmDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned rather than parent because attachToRoot is false; parent still
    // supplies layout params, and addView attaches only when asked, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.personal_item_alarm_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemAlarmDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // Ids are checked in this order, so when several children are missing the message names only
      // the first, here iconView.
      id = R.id.iconView;
      // The lookup result is assigned to a typed local, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
      SimpleDraweeView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PersonalItemAlarmDeviceBinding((LinearLayout) rootView, iconView, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
