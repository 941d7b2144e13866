/*
 * Wraps the personal_third_party_single_item_view layout, a ConstraintLayout root holding a
 * ThingBadge, a SimpleDraweeView and a TextView. inflate creates the view tree and passes its root
 * to bind, which fetches badge, iv_icon and tv_name in turn. The first one absent stops the search
 * and becomes a NullPointerException carrying its resource name; otherwise all three are stored
 * with the root.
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

public final class PersonalThirdPartySingleItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThingBadge badge;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvName;

  private PersonalThirdPartySingleItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static PersonalThirdPartySingleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalThirdPartySingleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the result as the layout root. addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_third_party_single_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalThirdPartySingleItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.badge;
      // findChildViewById searches below rootView, so the root itself cannot satisfy this lookup.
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

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException, even after all three lookups succeed.
      return new PersonalThirdPartySingleItemViewBinding((ConstraintLayout) rootView, badge, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
