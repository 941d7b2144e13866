/*
 * Wraps the personal_third_party_view layout: a ConstraintLayout root with four children, a
 * SimpleDraweeView background and three TextViews, one of them bound as ivArrow. bind looks the
 * children up in the order iv_arrow, iv_background, tv_more_service_title, tv_name, assigning id
 * before each. It leaves the labelled block on the first null, so the exception after it reports
 * that id. A binding is only constructed once all four are found, so callers can use every public
 * field without null checks.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.personal.center.plug.R;

public final class PersonalThirdPartyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final TextView tvMoreServiceTitle;

  @NonNull
  public final TextView tvName;

  private PersonalThirdPartyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivArrow, @NonNull SimpleDraweeView ivBackground,
      @NonNull TextView tvMoreServiceTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.tvMoreServiceTitle = tvMoreServiceTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalThirdPartyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalThirdPartyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_third_party_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalThirdPartyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_background;
      SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_more_service_title;
      TextView tvMoreServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root type is checked only here, after the lookups; a root that is not a
      // ConstraintLayout still throws ClassCastException even when all four ids are found.
      return new PersonalThirdPartyViewBinding((ConstraintLayout) rootView, ivArrow, ivBackground,
          tvMoreServiceTitle, tvName);
    }
    // Example: if only tv_more_service_title is missing, id was set to it just before the break.
    // The message names it, and tv_name goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
