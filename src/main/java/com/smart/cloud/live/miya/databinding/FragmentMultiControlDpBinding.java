/*
 * Abstract binding for the fragment_multi_control_dp layout that exposes an image view and a text
 * view as final fields. Callers obtain an instance through the static inflate overloads, which
 * inflate the layout, or through bind for an already inflated view. Each overload without a
 * component argument forwards to a deprecated overload using DataBindingUtil's default component.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

public abstract class FragmentMultiControlDpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSwitchName;

  protected FragmentMultiControlDpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, TextView tvSwitchName) {
    // No variables or observable fields are declared here, so _localFieldCount comes from the
    // subclass that calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvSwitchName = tvSwitchName;
  }

  @NonNull
  public static FragmentMultiControlDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiControlDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentMultiControlDpBinding>inflateInternal(inflater, R.layout.fragment_multi_control_dp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiControlDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiControlDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<FragmentMultiControlDpBinding>inflateInternal(inflater, R.layout.fragment_multi_control_dp, null, false, component);
  }

  public static FragmentMultiControlDpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiControlDpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can check that the view really came from
    // fragment_multi_control_dp before casting.
    return (FragmentMultiControlDpBinding)bind(component, view, R.layout.fragment_multi_control_dp);
  }
}
