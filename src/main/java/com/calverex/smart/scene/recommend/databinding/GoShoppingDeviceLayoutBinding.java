/*
 * Binds the buy label layout, whose root is itself a TextView. The binding holds only that root
 * and has no bind method; inflate builds it directly.
 */
package com.calverex.smart.scene.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.recommend.R;

/** Binding of layout go_shopping_device_layout: the "buy" label a row shows for a device the home lacks. */
public final class GoShoppingDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GoShoppingDeviceLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoShoppingDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the cast below gets the TextView rather than parent. When asked, the
    // label is added to parent afterwards.
    View root = inflater.inflate(R.layout.go_shopping_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new GoShoppingDeviceLayoutBinding((TextView) root);
  }
}
