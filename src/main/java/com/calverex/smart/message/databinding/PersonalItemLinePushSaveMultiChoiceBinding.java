/*
 * Holds the views of the personal_item_line_push_save_multi_choice layout: a CheckBoxWithAnim, a
 * SimpleDraweeView and a name TextView under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind alone calls the private constructor, and only after finding every
 * child, so a binding never holds a null view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemLinePushSaveMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxWithAnim cbLineSelect;

  @NonNull
  public final SimpleDraweeView sdvDeviceIcon;

  @NonNull
  public final TextView tvLineDeviceName;

  /**
   * Private; the fields are set once here and never reassigned, so a binding stays tied to the
   * views found by bind.
   */
  private PersonalItemLinePushSaveMultiChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxWithAnim cbLineSelect, @NonNull SimpleDraweeView sdvDeviceIcon,
      @NonNull TextView tvLineDeviceName) {
    this.rootView = rootView;
    this.cbLineSelect = cbLineSelect;
    this.sdvDeviceIcon = sdvDeviceIcon;
    this.tvLineDeviceName = tvLineDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemLinePushSaveMultiChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemLinePushSaveMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes layout params without attaching, so the returned view is
    // the layout root; attaching happens next only if attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.personal_item_line_push_save_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemLinePushSaveMultiChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // Checked first, so a layout missing both the checkbox and the name reports cb_line_select.
      id = R.id.cb_line_select;
      // If the view under this id is not a CheckBoxWithAnim, the typed assignment throws
      // ClassCastException.
      CheckBoxWithAnim cbLineSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbLineSelect == null) {
        break missingId;
      }

      id = R.id.sdv_device_icon;
      SimpleDraweeView sdvDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_line_device_name;
      TextView tvLineDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDeviceName == null) {
        break missingId;
      }

      return new PersonalItemLinePushSaveMultiChoiceBinding((ConstraintLayout) rootView, cbLineSelect,
          sdvDeviceIcon, tvLineDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
