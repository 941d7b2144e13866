/*
 * Wraps the personal_tab_message layout, a LinearLayout root holding a red-dot ImageView and a tab
 * TextView. Both inflate overloads feed into bind, which looks up each child by id and throws if
 * one is absent.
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

public final class PersonalTabMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvTab;

  private PersonalTabMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params, then adds the root
    // itself. A true attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_tab_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalTabMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first child not found. For
    // example, when the dot is absent, id is iv_red_dot and tv_tab is never searched.
    missingId: {
      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PersonalTabMessageBinding((LinearLayout) rootView, ivRedDot, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
