/*
 * Declares the binding for the activity_mainv2 layout, which exposes a FrameLayout container and a
 * RecyclerView. Its static inflate and bind methods create or attach the concrete binding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * forms that take one, and those call the library's inflateInternal or bind with this layout's id.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;

public abstract class ActivityMainv2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvNavigation;

  /**
   * The generated subclass calls this after locating the views; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ActivityMainv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RecyclerView rvNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rvNavigation = rvNavigation;
  }

  @NonNull
  public static ActivityMainv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mainv2 into root, attaching it only when attachToRoot is true,
    // and returns the binding the library builds for it.
    return ViewDataBinding.<ActivityMainv2Binding>inflateInternal(inflater, R.layout.activity_mainv2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityMainv2Binding>inflateInternal(inflater, R.layout.activity_mainv2, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one passed to setContentView, this
   * returns a binding over that view.
   */
  public static ActivityMainv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMainv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_mainv2.
    return (ActivityMainv2Binding)bind(component, view, R.layout.activity_mainv2);
  }
}
