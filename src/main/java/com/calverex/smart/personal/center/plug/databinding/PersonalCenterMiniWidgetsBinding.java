/*
 * Binds the personal_center_mini_widgets layout, whose root LinearLayout is the only view it
 * exposes. There are no child ids to look up, so bind only null-checks and casts the root.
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

public final class PersonalCenterMiniWidgetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonalCenterMiniWidgetsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterMiniWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterMiniWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the call returns the layout root for bind; when
    // attachToParent is true, the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_center_mini_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterMiniWidgetsBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation alone does not stop a null. With no
    // child ids, the message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new PersonalCenterMiniWidgetsBinding((LinearLayout) rootView);
  }
}
