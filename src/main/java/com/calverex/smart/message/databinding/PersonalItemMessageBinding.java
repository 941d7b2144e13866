/*
 * Holds the views of the personal_item_message layout: a CheckBoxWithAnim, two containers, a
 * SimpleDraweeView icon and four TextViews under a ConstraintLayout root. bind resolves all eight
 * children by id in a fixed order and builds the instance only when every one is found. Both
 * inflate overloads create the tree and then defer to bind, so there is a single validation path.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxWithAnim cbSelect;

  /**
   * Typed as ConstraintLayout here, whereas the field of the same name in
   * PersonalItemMessageGroupBinding is a RelativeLayout, so code shared between the two item types
   * cannot assume one class.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout cvContent;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PersonalItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxWithAnim cbSelect, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout cvContent, @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvHomeName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvHomeName = tvHomeName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent only
    // supplies layout params, and when attachToParent is true a null parent throws at addView.
    View root = inflater.inflate(R.layout.personal_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // The eight lookups run in this order, so with several children missing the message names
      // the earliest, for example cb_select before tv_title.
      id = R.id.cb_select;
      CheckBoxWithAnim cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // The typed local makes a view of another class under this id fail with ClassCastException
      // instead of returning null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_content;
      FrameLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children exist at this point; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PersonalItemMessageBinding((ConstraintLayout) rootView, cbSelect, clContent,
          cvContent, ivIcon, tvContent, tvHomeName, tvTime, tvTitle);
    }
    // For example, a layout without tv_time fails with a message ending in id/tv_time, and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
