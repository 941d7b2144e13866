/*
 * Holds the views of the personal_item_alarm layout: an ImageView and a TextView under a
 * LinearLayout root. Both inflate overloads end in bind, which checks that each child exists
 * before the private constructor stores it, so every public field is non-null once an instance
 * exists.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalItemAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tvTitle;

  private PersonalItemAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent yet return the
    // inflated root, not parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.personal_item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemAlarmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PersonalItemAlarmBinding((LinearLayout) rootView, iconView, tvTitle);
    }
    // getResourceName yields package:id/entry, so a layout lacking tvTitle fails with a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
