/*
 * Gives typed access to the button, image and text view of the empty-house layout and provides
 * static methods that inflate or bind it. It declares no bound variables, so callers set texts and
 * click handling directly through the public fields. Every factory path ends in inflateInternal or
 * bind with this layout's id, and the runtime returns the matching subclass.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * Exposes three views and holds no state of its own beyond them.
 */
public abstract class IncludeEmptyHouseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBindHouse;

  @NonNull
  public final ImageView ivEmptyProject;

  @NonNull
  public final TextView tvEmptyHouse;

  /**
   * Stores the view references chosen from the mapped layout by the runtime's subclass.
   */
  protected IncludeEmptyHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBindHouse, ImageView ivEmptyProject, TextView tvEmptyHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindHouse = btnBindHouse;
    this.ivEmptyProject = ivEmptyProject;
    this.tvEmptyHouse = tvEmptyHouse;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static IncludeEmptyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is left out and inferred from the return type, so this works the same as
    // the explicitly typed calls elsewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_house, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static IncludeEmptyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_house, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  public static IncludeEmptyHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime creates the binding class registered for it.
    return (IncludeEmptyHouseBinding)bind(component, view, R.layout.include_empty_house);
  }
}
