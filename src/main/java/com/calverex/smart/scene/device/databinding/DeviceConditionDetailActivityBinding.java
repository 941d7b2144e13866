/*
 * Binds the device_condition_detail_activity layout: a LinearLayout root and a required toolbar.
 * The inflate overloads create the views and pass them to bind. bind finds the toolbar by id and
 * returns the binding, or throws a NullPointerException that names the toolbar's id when it is
 * absent.
 */
package com.calverex.smart.scene.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.device.R;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

/** Binding of layout device_condition_detail_activity: the views its code uses. */
public final class DeviceConditionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThingCommonToolbar toolbar;

  private DeviceConditionDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ThingCommonToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConditionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConditionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build fitting layout params. The root is added to parent
    // below just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.device_condition_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConditionDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Kept in id so the message after the labeled block can resolve it to a resource name.
      id = R.id.toolbar;
      ThingCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new DeviceConditionDetailActivityBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
