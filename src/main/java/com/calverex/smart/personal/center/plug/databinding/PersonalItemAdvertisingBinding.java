/*
 * Binds the personal_item_advertising layout, whose root LinearLayout is the only view exposed.
 * There are no child ids, so bind only null-checks and casts the root.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.personal.center.plug.R;

public final class PersonalItemAdvertisingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonalItemAdvertisingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root, not the parent; when
    // attachToParent is true, it is added by hand and the parent must be non-null.
    View root = inflater.inflate(R.layout.personal_item_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemAdvertisingBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation does not stop a null, and with no child
    // ids the message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new PersonalItemAdvertisingBinding((LinearLayout) rootView);
  }
}
