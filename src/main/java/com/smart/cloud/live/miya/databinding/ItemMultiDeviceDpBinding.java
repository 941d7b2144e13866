/*
 * Holds typed references to the two views of the item_multi_device_dp layout, a LinearLayout root
 * and a text view, and offers static inflate and bind overloads that all resolve to
 * R.layout.item_multi_device_dp. No bindable variables are declared, so nothing here drives view
 * contents; callers reach the views through the public final fields.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

public abstract class ItemMultiDeviceDpBinding extends ViewDataBinding {
  /**
   * Root view of the layout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDpName;

  /**
   * Both view references are assigned once here and never change afterwards.
   */
  protected ItemMultiDeviceDpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView tvDpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvDpName = tvDpName;
  }

  @NonNull
  public static ItemMultiDeviceDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiDeviceDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_multi_device_dp and builds its binding in one step; marked deprecated.
    return ViewDataBinding.<ItemMultiDeviceDpBinding>inflateInternal(inflater, R.layout.item_multi_device_dp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiDeviceDpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiDeviceDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiDeviceDpBinding>inflateInternal(inflater, R.layout.item_multi_device_dp, null, false, component);
  }

  public static ItemMultiDeviceDpBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiDeviceDpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_multi_device_dp.
    return (ItemMultiDeviceDpBinding)bind(component, view, R.layout.item_multi_device_dp);
  }
}
