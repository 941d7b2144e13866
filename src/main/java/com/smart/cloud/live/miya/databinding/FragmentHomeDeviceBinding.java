/*
 * Declares the typed binding for the home device fragment layout: an empty-state image and text, a
 * device list, and one bindable nullable Boolean, hasDevice. Callers set hasDevice through the
 * abstract setter and read it back with getHasDevice; the implementing class uses the value to
 * drive visibility. The static factories all resolve to the fragment_home_device layout, using
 * DataBindingUtil's default component when none is supplied.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.miya.R;

public abstract class FragmentHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only by the subclass setter and null until first set. executeBindings reads a null
   * here as false.
   */
  @Bindable
  protected Boolean mHasDevice;

  protected FragmentHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, RecyclerView rvDevice, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvDevice = rvDevice;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than changing views
   * at once.
   */
  public abstract void setHasDevice(@Nullable Boolean hasDevice);

  @Nullable
  public Boolean getHasDevice() {
    // Returns the raw stored value, so it can be null before the first set even though binding
    // treats null as false.
    return mHasDevice;
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_device and returns the binding registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the root, and its XML layout params
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_device, null, false, component);
  }

  @NonNull
  public static FragmentHomeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_device for the cast to hold.
    return (FragmentHomeDeviceBinding)bind(component, view, R.layout.fragment_home_device);
  }
}
