/*
 * Binds the line device list layout, a ConstraintLayout root with one RecyclerView, to typed
 * references. inflate inflates it detached and passes the root to bind, which finds the list or
 * throws naming its id.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

/**
 * Holds references only: no adapter or layout manager is set on the list here.
 */
public final class PersonalFragmentLineDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLineDevice;

  private PersonalFragmentLineDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLineDevice) {
    this.rootView = rootView;
    this.rvLineDevice = rvLineDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentLineDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentLineDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root itself; a parent only contributes layout params.
    View root = inflater.inflate(R.layout.personal_fragment_line_device_list, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentLineDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rv_line_device;
      // The search covers the views under the root, not the root itself.
      RecyclerView rvLineDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvLineDevice == null) {
        break missingId;
      }

      return new PersonalFragmentLineDeviceListBinding((ConstraintLayout) rootView, rvLineDevice);
    }
    // Reached only when rv_line_device is missing; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
