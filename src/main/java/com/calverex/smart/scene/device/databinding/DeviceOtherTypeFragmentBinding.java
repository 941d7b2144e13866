/*
 * Binds the device_other_type_fragment layout: a FrameLayout root with one required RecyclerView
 * listing datapoints. inflate builds the views and passes them to bind. bind returns the binding,
 * or throws a NullPointerException naming the RecyclerView's id when it cannot be found.
 */
package com.calverex.smart.scene.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.calverex.smart.scene.device.R;

/** Binding of layout device_other_type_fragment: the views its code uses. */
public final class DeviceOtherTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOtherDatapoint;

  private DeviceOtherTypeFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvOtherDatapoint) {
    this.rootView = rootView;
    this.rvOtherDatapoint = rvOtherDatapoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceOtherTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOtherTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it. Attaching is left
    // to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_other_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceOtherTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Held in id so the exception after the block reports this view's resource name.
      id = R.id.rv_other_datapoint;
      RecyclerView rvOtherDatapoint = rootView.findViewById(id);
      if (rvOtherDatapoint == null) {
        break missingId;
      }
      // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
      return new DeviceOtherTypeFragmentBinding((FrameLayout) rootView, rvOtherDatapoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
