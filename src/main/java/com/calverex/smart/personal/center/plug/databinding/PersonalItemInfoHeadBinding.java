/*
 * Binds the personal_item_info_head layout: a LinearLayout root with a RelativeLayout head_pic, a
 * TextView arrow and a SimpleDraweeView head icon. bind looks up the three ids in order and throws
 * with the first one that is absent; otherwise it wraps them with the root.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.personal.center.plug.R;

public final class PersonalItemInfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headPic;

  /**
   * Typed as TextView despite its name, so the layout's iv_arrow must be a TextView and callers
   * use it as one.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final SimpleDraweeView ivHeadIcon;

  private PersonalItemInfoHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headPic, @NonNull TextView ivArrow,
      @NonNull SimpleDraweeView ivHeadIcon) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.ivArrow = ivArrow;
    this.ivHeadIcon = ivHeadIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root; attaching is done by hand
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_item_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemInfoHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if iv_arrow is absent, head_pic passes, the second check breaks, and iv_head_icon is never
    // looked up.
    missingId: {
      id = R.id.head_pic;
      RelativeLayout headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      // The declared SimpleDraweeView type is the cast target of the generic lookup, so the layout
      // must use that class or a subclass of it.
      SimpleDraweeView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new PersonalItemInfoHeadBinding((LinearLayout) rootView, headPic, ivArrow, ivHeadIcon);
    }
    // Only reached through a break, so id is one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
