/*
 * Binds the layout_message_header layout, a RelativeLayout root with an ImageView, a
 * CheckBoxWithAnim, a LinearLayout and two TextViews. Both inflate overloads inflate the layout
 * and pass it to bind, which resolves the five ids in turn and stops with NullPointerException at
 * the first one that is absent. Only a complete set of lookups reaches the private constructor, so
 * every public field refers to a non-null view in the tree that getRoot returns.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class LayoutMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as CheckBoxWithAnim, not ImageView; the view under iv_select must be of that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBoxWithAnim ivSelect;

  @NonNull
  public final LinearLayout llMessageSelect;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  private LayoutMessageHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull CheckBoxWithAnim ivSelect, @NonNull LinearLayout llMessageSelect,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.llMessageSelect = llMessageSelect;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_header, parent, false);
    // Requires a non-null parent; a null one here throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      CheckBoxWithAnim ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_message_select;
      LinearLayout llMessageSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMessageSelect == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to RelativeLayout to match getRoot's return type; any other root type throws
      // ClassCastException.
      return new LayoutMessageHeaderBinding((RelativeLayout) rootView, ivEdit, ivSelect,
          llMessageSelect, tvEdit, tvTitle);
    }
    // id still holds the failed lookup, e.g. tv_edit when ivEdit, ivSelect and llMessageSelect
    // were found but tv_edit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
