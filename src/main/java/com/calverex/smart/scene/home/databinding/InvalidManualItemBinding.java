/*
 * Inflates or wraps the invalid_manual_item layout and keeps typed references to its FrameLayout
 * root and its one required child, cardManual. Both inflate overloads end in bind. bind looks the
 * child up by id and fails fast with a NullPointerException naming the missing id. The constructor
 * is private and called only from bind, so an instance exists only once both references are set.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import com.calverex.smart.uibizcomponents.oneClickGo.wrapper.OneClickGoItemViewWrapper;
import com.calverex.smart.scene.home.R;

/** Binding of layout invalid_manual_item: the views its code uses. */
public final class InvalidManualItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OneClickGoItemViewWrapper cardManual;

  private InvalidManualItemBinding(@NonNull FrameLayout rootView, @NonNull OneClickGoItemViewWrapper cardManual) {
    this.rootView = rootView;
    this.cardManual = cardManual;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidManualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidManualItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while
    // root stays the inflated view. If attaching happened inside inflate, the call would return
    // parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.invalid_manual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidManualItemBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.card_manual;
    OneClickGoItemViewWrapper cardManual = rootView.findViewById(id);
    if (cardManual == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new InvalidManualItemBinding((FrameLayout) rootView, cardManual);
  }
}
