/*
 * Holds the views of the personal_item_message_group layout: a CheckBoxWithAnim, a RelativeLayout,
 * a FrameLayout, a LinearLayout, a DecryptImageView icon, an ImageView and three TextViews under a
 * ConstraintLayout root. bind finds all nine children by id in a fixed order and builds the
 * instance only when each is present, throwing otherwise. The inflate overloads create the tree
 * and then call bind.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.drawee.view.DecryptImageView;
import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemMessageGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxWithAnim cbSelect;

  /**
   * A RelativeLayout here, though PersonalItemMessageBinding binds the same cl_content id to a
   * ConstraintLayout; each binding casts to its own layout's class.
   */
  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final FrameLayout cvContent;

  @NonNull
  public final LinearLayout flContentBottom;

  /**
   * Bound as a DecryptImageView, while the iv_icon id in PersonalItemMessageBinding is a
   * SimpleDraweeView; code that handles both item kinds must treat the icon by its own class.
   */
  @NonNull
  public final DecryptImageView ivIcon;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvTitle;

  private PersonalItemMessageGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxWithAnim cbSelect, @NonNull RelativeLayout clContent,
      @NonNull FrameLayout cvContent, @NonNull LinearLayout flContentBottom,
      @NonNull DecryptImageView ivIcon, @NonNull ImageView ivRedDot, @NonNull TextView tvContent,
      @NonNull TextView tvHomeName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.cvContent = cvContent;
    this.flContentBottom = flContentBottom;
    this.ivIcon = ivIcon;
    this.ivRedDot = ivRedDot;
    this.tvContent = tvContent;
    this.tvHomeName = tvHomeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root, with layout params from parent
    // when one is given; addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_item_message_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemMessageGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // Children are checked in this order, so if several are missing only the first, such as
      // cb_select, appears in the message.
      id = R.id.cb_select;
      CheckBoxWithAnim cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_content;
      RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_content;
      FrameLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.fl_content_bottom;
      LinearLayout flContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (flContentBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // If the view under iv_icon is not a DecryptImageView, this typed assignment throws
      // ClassCastException.
      DecryptImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PersonalItemMessageGroupBinding((ConstraintLayout) rootView, cbSelect, clContent,
          cvContent, flContentBottom, ivIcon, ivRedDot, tvContent, tvHomeName, tvTitle);
    }
    // A layout lacking iv_red_dot, for example, fails with a message ending in id/iv_red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
