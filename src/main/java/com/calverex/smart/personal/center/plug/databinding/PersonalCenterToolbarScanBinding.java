/*
 * Binds the personal_center_toolbar_scan layout, whose root is itself a ThingTextView. That single
 * view is exposed both as the root and as tvMenuScan, so bind does no child lookup.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.personal.center.plug.R;
import com.calverex.smart.widget.ThingTextView;

public final class PersonalCenterToolbarScanBinding implements ViewBinding {
  @NonNull
  private final ThingTextView rootView;

  @NonNull
  public final ThingTextView tvMenuScan;

  private PersonalCenterToolbarScanBinding(@NonNull ThingTextView rootView,
      @NonNull ThingTextView tvMenuScan) {
    this.rootView = rootView;
    this.tvMenuScan = tvMenuScan;
  }

  @Override
  @NonNull
  public ThingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterToolbarScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterToolbarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the ThingTextView root itself, not
    // the parent; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_center_toolbar_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterToolbarScanBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation does not stop a null, and there is no id
    // to name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvMenuScan, so both fields refer to the same object, and a change made
    // through one is seen through the other. A root of another type fails this cast.
    ThingTextView tvMenuScan = (ThingTextView) rootView;

    return new PersonalCenterToolbarScanBinding((ThingTextView) rootView, tvMenuScan);
  }
}
