/*
 * Wraps the personal_item_third_service_multi layout, whose root is itself the LinearLayout
 * exposed as layoutThirdMultipart, so getRoot() and that field return the same object. Inflation
 * passes through bind, which only checks for null and casts. No child lookup happens, so no
 * missing-view error can arise.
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

public final class PersonalItemThirdServiceMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutThirdMultipart;

  private PersonalItemThirdServiceMultiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutThirdMultipart) {
    this.rootView = rootView;
    this.layoutThirdMultipart = layoutThirdMultipart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemThirdServiceMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemThirdServiceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_third_service_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemThirdServiceMultiBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null does not
    // throw, and would yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView; a root that is not a LinearLayout throws ClassCastException.
    LinearLayout layoutThirdMultipart = (LinearLayout) rootView;

    return new PersonalItemThirdServiceMultiBinding((LinearLayout) rootView, layoutThirdMultipart);
  }
}
