/*
 * Gives typed access to the activity_blue_permission_request layout through static factories that
 * either inflate the layout or attach to a view that is already inflated. Each factory returns
 * whatever binding the data binding library maps to that layout id, cast to this type. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with the
 * same layout resource.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public abstract class ActivityBluePermissionRequestBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding; _localFieldCount is how many observable fields the
   * subclass tracks, and the Impl passes 0.
   */
  protected ActivityBluePermissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityBluePermissionRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluePermissionRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ActivityBluePermissionRequestBinding>inflateInternal(inflater, R.layout.activity_blue_permission_request, root, attachToRoot, component);
  }

  public static ActivityBluePermissionRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluePermissionRequestBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityBluePermissionRequestBinding>inflateInternal(inflater, R.layout.activity_blue_permission_request, null, false, component);
  }

  public static ActivityBluePermissionRequestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluePermissionRequestBinding bind(View view, Object component) {
    // The cast assumes the view is the root of activity_blue_permission_request.
    return (ActivityBluePermissionRequestBinding)bind(component, view, R.layout.activity_blue_permission_request);
  }
}
