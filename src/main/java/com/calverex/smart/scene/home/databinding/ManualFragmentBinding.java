/*
 * Inflates or wraps the manual_fragment layout and holds only its FrameLayout root, because no
 * child views are looked up. Both inflate overloads pass the inflated view to bind, which only
 * casts it.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import com.calverex.smart.scene.home.R;

/** Binding of layout manual_fragment: the views its code uses. */
public final class ManualFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ManualFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflated view itself comes
    // back. It is added to parent afterwards, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.manual_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualFragmentBinding bind(@NonNull View rootView) {
    int id;
    return new ManualFragmentBinding((FrameLayout) rootView);
  }
}
