/*
 * Binds the device_choose_fragment layout: a FrameLayout root holding one required RecyclerView.
 * inflate builds the tree and passes it to bind. bind returns the binding, or throws with the
 * resource name of the RecyclerView's id when that view is absent.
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

/** Binding of layout device_choose_fragment: the views its code uses. */
public final class DeviceChooseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceChoose;

  private DeviceChooseFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvDeviceChoose) {
    this.rootView = rootView;
    this.rvDeviceChoose = rvDeviceChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params suited to it. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.device_choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceChooseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception after the block can name it.
      id = R.id.rv_device_choose;
      RecyclerView rvDeviceChoose = rootView.findViewById(id);
      if (rvDeviceChoose == null) {
        break missingId;
      }
      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new DeviceChooseFragmentBinding((FrameLayout) rootView, rvDeviceChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
