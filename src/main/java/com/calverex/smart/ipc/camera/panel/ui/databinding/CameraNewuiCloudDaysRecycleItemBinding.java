/*
 * Binds the camera_newui_cloud_days_recycle_item layout, a LinearLayout root with one TextView,
 * tvDay. inflate builds the tree and hands its root to bind, which finds tvDay under it and fails
 * with the view's resource name if it is absent.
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

public final class CameraNewuiCloudDaysRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  private CameraNewuiCloudDaysRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraNewuiCloudDaysRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraNewuiCloudDaysRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so it returns this layout's root; attaching, when asked, is
    // done by addView next.
    View root = inflater.inflate(R.layout.camera_newui_cloud_days_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraNewuiCloudDaysRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_day;
      // The search covers the views below rootView, so the ID must sit on a descendant of the
      // root.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new CameraNewuiCloudDaysRecycleItemBinding((LinearLayout) rootView, tvDay);
    }
    // Example: with tv_day absent, id still holds R.id.tv_day and the message ends with its full
    // name, of the form package:id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
