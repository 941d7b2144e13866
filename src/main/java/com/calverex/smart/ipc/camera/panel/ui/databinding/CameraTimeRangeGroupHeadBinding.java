/*
 * Binds the camera_time_range_group_head layout, a LinearLayout root with one TextView, txtHour.
 * inflate creates the tree and delegates to bind, which locates txtHour and throws, naming its ID,
 * when it is absent.
 */
package com.calverex.smart.ipc.camera.panel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.ipc.camera.panel.ui.R;

public final class CameraTimeRangeGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHour;

  private CameraTimeRangeGroupHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHour) {
    this.rootView = rootView;
    this.txtHour = txtHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTimeRangeGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-built layout params; the
    // three-argument form with a parent provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraTimeRangeGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.camera_time_range_group_head, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraTimeRangeGroupHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CameraTimeRangeGroupHeadBinding((LinearLayout) rootView, txtHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
