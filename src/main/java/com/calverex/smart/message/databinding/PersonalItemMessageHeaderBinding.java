/*
 * Holds a personal_item_message_header layout whose only bound view is its FrameLayout root; no
 * children are looked up. inflate creates the tree and bind wraps its root.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.message.R;

public final class PersonalItemMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PersonalItemMessageHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemMessageHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; it throws
    // NullPointerException with the message rootView when bind is passed null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new PersonalItemMessageHeaderBinding((FrameLayout) rootView);
  }
}
