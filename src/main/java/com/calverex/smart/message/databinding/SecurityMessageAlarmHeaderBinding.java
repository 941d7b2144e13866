/*
 * Wraps the security_message_alarm_header layout, a RelativeLayout root with an edit ImageView, a
 * CheckBoxWithAnim, a LinearLayout and two TextViews. inflate builds the tree and passes it to
 * bind, which resolves all five children by id or throws naming the first one it cannot find.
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

public final class SecurityMessageAlarmHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CheckBoxWithAnim ivSelect;

  @NonNull
  public final LinearLayout llMessageSelect;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  private SecurityMessageAlarmHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEdit, @NonNull CheckBoxWithAnim ivSelect,
      @NonNull LinearLayout llMessageSelect, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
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
  public static SecurityMessageAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityMessageAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind. addView on parent
    // follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.security_message_alarm_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityMessageAlarmHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the exception after the block names the
    // first child missing. For example, with ivEdit and ivSelect found but llMessageSelect absent,
    // it reports ll_message_select.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // The result is cast to CheckBoxWithAnim at assignment, so a view with this id of another
      // type throws ClassCastException here instead of reaching the missing-id path.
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

      return new SecurityMessageAlarmHeaderBinding((RelativeLayout) rootView, ivEdit, ivSelect,
          llMessageSelect, tvEdit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
