/*
 * Binds the device_choose_item layout: a LinearLayout root with a TextView for the device name.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind either
 * wraps both views or throws, naming the missing view's resource.
 */
package com.calverex.smart.scene.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.calverex.smart.scene.device.R;

/** Binding of layout device_choose_item: the views its code uses. */
public final class DeviceChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  private DeviceChooseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. Attaching happens only through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.device_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded first so that, if the lookup fails, the resource name of this id goes into the
      // exception message.
      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new DeviceChooseItemBinding((LinearLayout) rootView, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
