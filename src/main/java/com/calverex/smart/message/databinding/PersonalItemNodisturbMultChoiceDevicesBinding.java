/*
 * Binds the personal_item_nodisturb_mult_choice_devices layout, whose RelativeLayout root holds a
 * CheckBoxWithAnim and two TextViews. inflate creates the view tree and hands it to bind. bind
 * looks up the three children in a fixed order and either returns a holder whose public fields
 * give direct access to them, or throws NullPointerException naming the first one it could not
 * find.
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
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemNodisturbMultChoiceDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxWithAnim ivCheckimg;

  /**
   * Refers to the same object as rootView; both come from one cast of the view given to bind.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTitle;

  private PersonalItemNodisturbMultChoiceDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxWithAnim ivCheckimg, @NonNull RelativeLayout rl,
      @NonNull TextView tvDeviceName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckimg = ivCheckimg;
    this.rl = rl;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemNodisturbMultChoiceDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemNodisturbMultChoiceDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the root gets matching layout params. Attachment happens
    // afterwards through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.personal_item_nodisturb_mult_choice_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemNodisturbMultChoiceDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_checkimg;
      CheckBoxWithAnim ivCheckimg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckimg == null) {
        break missingId;
      }

      // The root doubles as rl, so a root that is not a RelativeLayout fails here with
      // ClassCastException. That happens only once iv_checkimg has been found.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // tv_title is tried last. If it is the only absent view, the exception names tv_title even
      // though both earlier lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PersonalItemNodisturbMultChoiceDevicesBinding((RelativeLayout) rootView, ivCheckimg,
          rl, tvDeviceName, tvTitle);
    }
    // Turns the failing id into its resource name for the message, so the error identifies the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
