/*
 * Wraps the personal_toolbar_nodisturb_setting layout: a RelativeLayout root with cancel, save and
 * title TextViews. inflate builds the view tree and hands its root to bind. bind can also be
 * called on its own for a view tree that was inflated elsewhere.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalToolbarNodisturbSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private PersonalToolbarNodisturbSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalToolbarNodisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, so it is not added to
    // any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalToolbarNodisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true, addView is called on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.personal_toolbar_nodisturb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalToolbarNodisturbSettingBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order cancel, save, title. The first missing one ends the block
    // with id still set to its resource id, which the code below turns into a name such as
    // package:id/tv_save.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root other than a RelativeLayout fails the
      // cast.
      return new PersonalToolbarNodisturbSettingBinding((RelativeLayout) rootView, tvCancel, tvSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
