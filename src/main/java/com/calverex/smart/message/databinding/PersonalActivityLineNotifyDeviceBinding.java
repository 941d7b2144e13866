/*
 * Gives typed access to the views of the personal_activity_line_notify_device layout: an action
 * bar, a RecyclerView and two TextViews. inflate inflates the layout and calls bind on the new
 * root. bind looks up four child ids in order and returns the binding only if every one is
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalActivityLineNotifyDeviceBinding implements ViewBinding {
  /**
   * Set once from the cast root in bind and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final RecyclerView rvLineDevice;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvLineDeviceTitle;

  /**
   * Reached only through bind, so every field is set from a lookup that succeeded.
   */
  private PersonalActivityLineNotifyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarLayout, @NonNull RecyclerView rvLineDevice,
      @NonNull TextView tvAddDevice, @NonNull TextView tvLineDeviceTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.rvLineDevice = rvLineDevice;
    this.tvAddDevice = tvAddDevice;
    this.tvLineDeviceTitle = tvLineDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityLineNotifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityLineNotifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root; the add
    // happens below only when asked.
    View root = inflater.inflate(R.layout.personal_activity_line_notify_device, parent, false);
    // A null parent together with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityLineNotifyDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The lookups run in field order: action_bar_layout, rv_line_device, tv_add_device,
    // tv_line_device_title. If rv_line_device is absent, id still holds rv_line_device when the
    // block is left, and that id is the one reported.
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_line_device;
      RecyclerView rvLineDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvLineDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_line_device_title;
      TextView tvLineDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDeviceTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root has a
      // different type.
      return new PersonalActivityLineNotifyDeviceBinding((ConstraintLayout) rootView,
          actionBarLayout, rvLineDevice, tvAddDevice, tvLineDeviceTitle);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
