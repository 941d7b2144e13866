/*
 * Wraps the personal_third_party_multi_item_view layout: a ConstraintLayout root with a
 * ThingBadge, a SimpleDraweeView and a TextView child. Either inflate overload ends in bind, which
 * resolves badge, iv_icon and tv_name in that order. It returns a binding only when all three
 * exist; otherwise it throws NullPointerException naming the first id not found.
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
import com.calverex.smart.widget.ThingBadge;

public final class PersonalThirdPartyMultiItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThingBadge badge;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvName;

  private PersonalThirdPartyMultiItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThingBadge badge, @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.badge = badge;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalThirdPartyMultiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout params have no parent to be generated against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalThirdPartyMultiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root that bind
    // expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.personal_third_party_multi_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalThirdPartyMultiItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.badge;
      ThingBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PersonalThirdPartyMultiItemViewBinding((ConstraintLayout) rootView, badge, ivIcon,
          tvName);
    }
    // id keeps the value of the lookup that failed. With badge and iv_icon present but tv_name
    // absent, it equals R.id.tv_name, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
