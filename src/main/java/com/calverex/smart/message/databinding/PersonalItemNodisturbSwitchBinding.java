/*
 * Binds the personal_item_nodisturb_switch layout, a LinearLayout root holding two parallel sets
 * of views. Each set has a FrameLayout, an item image, a red-dot image, a LinearLayout title
 * container, a RelativeLayout, title and subtitle TextViews, and a SwitchButton. inflate creates
 * the tree and delegates to bind. bind resolves all sixteen children by id before building the
 * holder, so a holder exists only when every view is present. Callers reach each view through the
 * public final fields without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.SwitchButton;

public final class PersonalItemNodisturbSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout and ImageView fields that follow are matched to ids fl_details, fl_switch,
   * iv_menu_list_item_image, iv_red_dot, iv_switch_menu_list_item_image and iv_switch_red_dot, in
   * that order.
   */
  @NonNull
  public final FrameLayout flDetails;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ivMenuListItemImage;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivSwitchMenuListItemImage;

  @NonNull
  public final ImageView ivSwitchRedDot;

  /**
   * The LinearLayout and RelativeLayout fields here come from ll_switch_title, ll_title,
   * menu_list_layout and menu_switch_list_layout. A view found under one of these ids that is of a
   * different class fails the assignment with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LinearLayout llSwitchTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout menuListLayout;

  @NonNull
  public final TextView menuListSubTitle;

  @NonNull
  public final TextView menuListTitle;

  @NonNull
  public final RelativeLayout menuSwitchListLayout;

  @NonNull
  public final TextView menuSwitchListSubTitle;

  @NonNull
  public final TextView menuSwitchListTitle;

  /**
   * Both SwitchButton fields use a class from com.calverex.smart.uispecs.component, so that type
   * must be present at runtime for bind to succeed.
   */
  @NonNull
  public final SwitchButton sbSubtitle;

  @NonNull
  public final SwitchButton sbSwitchSubtitle;

  private PersonalItemNodisturbSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDetails, @NonNull FrameLayout flSwitch,
      @NonNull ImageView ivMenuListItemImage, @NonNull ImageView ivRedDot,
      @NonNull ImageView ivSwitchMenuListItemImage, @NonNull ImageView ivSwitchRedDot,
      @NonNull LinearLayout llSwitchTitle, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout menuListLayout, @NonNull TextView menuListSubTitle,
      @NonNull TextView menuListTitle, @NonNull RelativeLayout menuSwitchListLayout,
      @NonNull TextView menuSwitchListSubTitle, @NonNull TextView menuSwitchListTitle,
      @NonNull SwitchButton sbSubtitle, @NonNull SwitchButton sbSwitchSubtitle) {
    this.rootView = rootView;
    this.flDetails = flDetails;
    this.flSwitch = flSwitch;
    this.ivMenuListItemImage = ivMenuListItemImage;
    this.ivRedDot = ivRedDot;
    this.ivSwitchMenuListItemImage = ivSwitchMenuListItemImage;
    this.ivSwitchRedDot = ivSwitchRedDot;
    this.llSwitchTitle = llSwitchTitle;
    this.llTitle = llTitle;
    this.menuListLayout = menuListLayout;
    this.menuListSubTitle = menuListSubTitle;
    this.menuListTitle = menuListTitle;
    this.menuSwitchListLayout = menuSwitchListLayout;
    this.menuSwitchListSubTitle = menuSwitchListSubTitle;
    this.menuSwitchListTitle = menuSwitchListTitle;
    this.sbSubtitle = sbSubtitle;
    this.sbSwitchSubtitle = sbSwitchSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemNodisturbSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemNodisturbSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.personal_item_nodisturb_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemNodisturbSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The sixteen lookups run in alphabetical order of their id names. When several views are
      // absent, the reported one is the earliest in that order; for example, fl_details is
      // reported ahead of sb_switch_subtitle.
      id = R.id.fl_details;
      FrameLayout flDetails = ViewBindings.findChildViewById(rootView, id);
      if (flDetails == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.iv_menu_list_item_image;
      ImageView ivMenuListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuListItemImage == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_switch_menu_list_item_image;
      ImageView ivSwitchMenuListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMenuListItemImage == null) {
        break missingId;
      }

      id = R.id.iv_switch_red_dot;
      ImageView ivSwitchRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRedDot == null) {
        break missingId;
      }

      // ll_switch_title is checked before ll_title purely by that ordering, so a layout missing
      // both reports ll_switch_title.
      id = R.id.ll_switch_title;
      LinearLayout llSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.menu_list_layout;
      RelativeLayout menuListLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuListLayout == null) {
        break missingId;
      }

      id = R.id.menu_list_sub_title;
      TextView menuListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuListSubTitle == null) {
        break missingId;
      }

      id = R.id.menu_list_title;
      TextView menuListTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuListTitle == null) {
        break missingId;
      }

      id = R.id.menu_switch_list_layout;
      RelativeLayout menuSwitchListLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSwitchListLayout == null) {
        break missingId;
      }

      id = R.id.menu_switch_list_sub_title;
      TextView menuSwitchListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSwitchListSubTitle == null) {
        break missingId;
      }

      id = R.id.menu_switch_list_title;
      TextView menuSwitchListTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSwitchListTitle == null) {
        break missingId;
      }

      id = R.id.sb_subtitle;
      SwitchButton sbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sbSubtitle == null) {
        break missingId;
      }

      // sb_switch_subtitle is the last required view. Reaching the return below means every one of
      // the sixteen lookups succeeded.
      id = R.id.sb_switch_subtitle;
      SwitchButton sbSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitchSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout, but has
      // every child, therefore fails with ClassCastException rather than the missing-view
      // exception.
      return new PersonalItemNodisturbSwitchBinding((LinearLayout) rootView, flDetails, flSwitch,
          ivMenuListItemImage, ivRedDot, ivSwitchMenuListItemImage, ivSwitchRedDot, llSwitchTitle,
          llTitle, menuListLayout, menuListSubTitle, menuListTitle, menuSwitchListLayout,
          menuSwitchListSubTitle, menuSwitchListTitle, sbSubtitle, sbSwitchSubtitle);
    }
    // id holds the value of the lookup that broke out of the block, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
