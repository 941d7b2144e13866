/*
 * Binds the personal_center_toolbar layout: a LinearLayout root with a Toolbar, a left title, two
 * left menu images, a menu RecyclerView and two text views. bind checks the seven children in a
 * fixed order, stops at the first absent one and throws with that view's resource name.
 * PersonalCenterFragmentBinding calls this bind on its action_bar_layout child, so a failure here
 * surfaces while the fragment is being bound.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;

public final class PersonalCenterToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuLeft1;

  @NonNull
  public final ImageView ivMenuLeft2;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView toolbarLeftTitle;

  @NonNull
  public final Toolbar toolbarTopView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRightColor;

  private PersonalCenterToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuLeft1, @NonNull ImageView ivMenuLeft2,
      @NonNull RecyclerView rvMenu, @NonNull TextView toolbarLeftTitle,
      @NonNull Toolbar toolbarTopView, @NonNull TextView tvCancel,
      @NonNull TextView tvRightColor) {
    this.rootView = rootView;
    this.ivMenuLeft1 = ivMenuLeft1;
    this.ivMenuLeft2 = ivMenuLeft2;
    this.rvMenu = rvMenu;
    this.toolbarLeftTitle = toolbarLeftTitle;
    this.toolbarTopView = toolbarTopView;
    this.tvCancel = tvCancel;
    this.tvRightColor = tvRightColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the toolbar's own root for bind; the
    // attachToParent branch below then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_center_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that was absent.
    // For example, if rv_menu is missing, the two menu images pass, the third check breaks, and
    // the exception names rv_menu, without looking at the later four.
    missingId: {
      id = R.id.iv_menu_left_1;
      ImageView ivMenuLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_left_2;
      ImageView ivMenuLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLeft2 == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      // findChildViewById is generic, so the declared type here is what the found view is cast to.
      // If the layout's view with this id is of an unrelated class, the assignment throws
      // ClassCastException rather than returning null.
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_left_title;
      TextView toolbarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top_view;
      // This must be the androidx.appcompat Toolbar, matching the import. The layout needs a view
      // of that class for the inferred cast to hold.
      Toolbar toolbarTopView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_right_color;
      TextView tvRightColor = ViewBindings.findChildViewById(rootView, id);
      if (tvRightColor == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast requires the
      // layout's top view to be a LinearLayout.
      return new PersonalCenterToolbarBinding((LinearLayout) rootView, ivMenuLeft1, ivMenuLeft2,
          rvMenu, toolbarLeftTitle, toolbarTopView, tvCancel, tvRightColor);
    }
    // Only reached through a break, so id always holds one of the seven ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
