/*
 * Binds the device_condition_duration_time layout: a LinearLayout root and a required toolbar,
 * which is the only view this binding holds. inflate creates the tree and hands it to bind. bind
 * returns the binding, or throws naming the toolbar id if the lookup finds nothing.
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

/** Binding of layout device_condition_duration_time: the views its code uses (the pickers are looked up by id). */
public final class DeviceConditionDurationTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThingCommonToolbar toolbar;

  private DeviceConditionDurationTimeBinding(@NonNull LinearLayout rootView, @NonNull ThingCommonToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConditionDurationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConditionDurationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, only through addView below, so attachToParent set
    // to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.device_condition_duration_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConditionDurationTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so a miss can be reported by resource name.
      id = R.id.toolbar;
      ThingCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any root other than a LinearLayout makes this cast throw ClassCastException.
      return new DeviceConditionDurationTimeBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
