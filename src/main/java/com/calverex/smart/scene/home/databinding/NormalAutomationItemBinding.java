/*
 * Inflates or wraps the normal_automation_item layout, keeping its FrameLayout root and the
 * required SceneAutoCardViewWrapper child cardAutomation. The one-argument inflate delegates with
 * no parent, and the three-argument one inflates and optionally attaches. Both finish in bind,
 * which resolves the child by id before constructing the binding.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import com.calverex.smart.uibizcomponents.sceneAutoCard.wrapper.SceneAutoCardViewWrapper;
import com.calverex.smart.scene.home.R;

/** Binding of layout normal_automation_item: the views its code uses. */
public final class NormalAutomationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SceneAutoCardViewWrapper cardAutomation;

  private NormalAutomationItemBinding(@NonNull FrameLayout rootView, @NonNull SceneAutoCardViewWrapper cardAutomation) {
    this.rootView = rootView;
    this.cardAutomation = cardAutomation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalAutomationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalAutomationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_automation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalAutomationItemBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.card_automation;
    SceneAutoCardViewWrapper cardAutomation = rootView.findViewById(id);
    // findViewById searches the whole subtree, so the card may sit at any depth under the root. If
    // it is absent, the message carries the full resource name from getResourceName, in the form
    // package:id/card_automation, rather than the raw integer.
    if (cardAutomation == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new NormalAutomationItemBinding((FrameLayout) rootView, cardAutomation);
  }
}
