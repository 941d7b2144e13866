/*
 * Binds the personal_info_card_view layout: a ConstraintLayout root with a badge, a content text,
 * an arrow view, an icon image, a text icon and a Barrier. bind checks the six ids in a fixed
 * order, stops at the first absent view and throws with its resource name. Otherwise it wraps all
 * six children with the root.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;
import com.calverex.smart.widget.ThingBadge;
import com.calverex.smart.widget.ThingSimpleDraweeView;

public final class PersonalInfoCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThingBadge badge;

  @NonNull
  public final TextView content;

  /**
   * Typed as TextView despite its name; callers must use TextView methods, and the layout's view
   * with this id must be a TextView.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ThingSimpleDraweeView ivIcon;

  /**
   * A Barrier is a ConstraintLayout helper view. It is still required by id here, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier startGuide;

  @NonNull
  public final TextView tvIcon;

  private PersonalInfoCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull ThingBadge badge,
      @NonNull TextView content, @NonNull TextView ivArrow, @NonNull ThingSimpleDraweeView ivIcon,
      @NonNull Barrier startGuide, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.startGuide = startGuide;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the ConstraintLayout root for bind;
    // attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoCardViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out with id naming that view. For example, if iv_icon is missing,
    // badge, content and iv_arrow pass, the fourth check breaks, and start_guide and tv_icon are
    // never looked up.
    missingId: {
      id = R.id.badge;
      ThingBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The generic lookup casts to the declared type, so a non-TextView with this id throws
      // ClassCastException at this assignment.
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // ThingSimpleDraweeView is the declared type here, so the layout's iv_icon must be of that
      // class or a subclass of it.
      ThingSimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Barrier startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new PersonalInfoCardViewBinding((ConstraintLayout) rootView, badge, content, ivArrow,
          ivIcon, startGuide, tvIcon);
    }
    // Only reached through a break, so id holds the first of the six ids whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
