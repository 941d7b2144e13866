/*
 * Wraps the security_message_filter_item layout, a ConstraintLayout root holding a
 * CheckBoxWithAnim, a TextView and a plain View. bind requires all three children and throws
 * naming the first absent one.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class SecurityMessageFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxWithAnim cbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private SecurityMessageFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxWithAnim cbSelect, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityMessageFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityMessageFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false during inflation so the ConstraintLayout root, not parent, is bound. With
    // attachToParent true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.security_message_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityMessageFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order cb_select, tv_name, v_line. For example, if tv_name is absent, id holds
    // R.id.tv_name at the break and v_line is never searched.
    missingId: {
      id = R.id.cb_select;
      CheckBoxWithAnim cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as a plain View, so any view with this id passes.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new SecurityMessageFilterItemBinding((ConstraintLayout) rootView, cbSelect, tvName,
          vLine);
    }
    // The int id becomes its full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
