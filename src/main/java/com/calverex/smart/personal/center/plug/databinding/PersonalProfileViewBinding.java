/*
 * Wraps the personal_profile_view layout, whose ConstraintLayout root is also exposed as
 * container, and five children: a ThingBadge, a ThingSimpleDraweeView and three TextViews. bind
 * checks the children in a fixed order: badge, iv_arrow, iv_avatar, tv_mobile, tv_nickname. It
 * updates id before each lookup, so the first absent view is the one the exception reports. Every
 * field is set only in the private constructor, so a returned binding holds all six views
 * non-null.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;
import com.calverex.smart.widget.ThingBadge;
import com.calverex.smart.widget.ThingSimpleDraweeView;

public final class PersonalProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThingBadge badge;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ThingSimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  private PersonalProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull ThingBadge badge,
      @NonNull ConstraintLayout container, @NonNull TextView ivArrow,
      @NonNull ThingSimpleDraweeView ivAvatar, @NonNull TextView tvMobile,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens through addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.personal_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalProfileViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.badge;
      ThingBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root itself serves as container. Because this cast follows the badge lookup, a missing
      // badge is reported before a wrong root type is detected.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ThingSimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new PersonalProfileViewBinding((ConstraintLayout) rootView, badge, container, ivArrow,
          ivAvatar, tvMobile, tvNickname);
    }
    // Example: if iv_avatar and tv_nickname are both absent, the break happens at iv_avatar with
    // id still set to it. tv_nickname is never checked, so only iv_avatar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
