/*
 * Binds the empty-state layout for the line device list, a ConstraintLayout holding one image, to
 * a typed reference. inflate passes the detached root to bind, which finds the image or throws
 * naming its id.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalFragmentLineDeviceEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLineEmpty;

  private PersonalFragmentLineDeviceEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLineEmpty) {
    this.rootView = rootView;
    this.ivLineEmpty = ivLineEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentLineDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentLineDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, so bind gets
    // the right view.
    View root = inflater.inflate(R.layout.personal_fragment_line_device_empty, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentLineDeviceEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_line_empty;
      ImageView ivLineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLineEmpty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new PersonalFragmentLineDeviceEmptyBinding((ConstraintLayout) rootView, ivLineEmpty);
    }
    // Reached only when iv_line_empty is missing; the message carries its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
