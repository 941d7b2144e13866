/*
 * Binds layout automation_fragment, whose root is a FrameLayout with no child views referenced
 * here, so binding is only a cast of the root.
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

/** Binding of layout automation_fragment: the views its code uses. */
public final class AutomationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AutomationFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.automation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new AutomationFragmentBinding((FrameLayout) rootView);
  }
}
