/*
 * Gives typed access to the button, image and text view of the empty-project layout and provides
 * static methods that inflate or bind it. No variables are bound, so callers drive the text and
 * button directly through the public fields. Each inflate overload delegates to one that names
 * this layout's resource, and the bind overloads do the same for an existing view.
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
 * Holds only the three views; there are no bindable fields or setters.
 */
public abstract class IncludeEmptyProjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBindHouse;

  @NonNull
  public final ImageView ivEmptyProject;

  @NonNull
  public final TextView tvEmptyProject;

  /**
   * Stores the view references supplied by the runtime's subclass for this layout.
   */
  protected IncludeEmptyProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBindHouse, ImageView ivEmptyProject, TextView tvEmptyProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindHouse = btnBindHouse;
    this.ivEmptyProject = ivEmptyProject;
    this.tvEmptyProject = tvEmptyProject;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static IncludeEmptyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyProjectBinding>inflateInternal(inflater, R.layout.include_empty_project, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static IncludeEmptyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyProjectBinding>inflateInternal(inflater, R.layout.include_empty_project, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static IncludeEmptyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class that the runtime creates for the view.
    return (IncludeEmptyProjectBinding)bind(component, view, R.layout.include_empty_project);
  }
}
