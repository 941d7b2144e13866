/*
 * Gives typed access to the four views of the item_common_device layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind overload
 * passes the same layout resource to the library's inflateInternal or bind. The shorter overloads
 * fill in the default binding component. The layout declares no bound variable, so the object
 * carries only view references.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public abstract class ItemCommonDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then keeps the
   * child views that were already resolved, so callers never have to look them up again.
   */
  protected ItemCommonDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivDeviceType, TextView tvDeviceDesc, TextView tvDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvDeviceType = tvDeviceType;
  }

  @NonNull
  public static ItemCommonDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever component was registered as the default with DataBindingUtil and delegates to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemCommonDeviceBinding>inflateInternal(inflater, R.layout.item_common_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemCommonDeviceBinding>inflateInternal(inflater, R.layout.item_common_device, null, false, component);
  }

  public static ItemCommonDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_common_device layout, because the lookup is keyed by
    // that layout id; the result is cast to this type.
    return (ItemCommonDeviceBinding)bind(component, view, R.layout.item_common_device);
  }
}
