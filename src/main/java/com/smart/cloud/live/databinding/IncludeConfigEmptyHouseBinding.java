/*
 * Gives typed access to the four views of the config empty-house layout and provides the static
 * methods that inflate or bind it. It declares no bound variables, so a caller fills the texts and
 * handles the button clicks directly through the public fields. inflate and bind go through the
 * data binding runtime, which returns the subclass registered for this layout.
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
 * Has no bindable fields and no setters, so nothing here changes the views on its own.
 */
public abstract class IncludeConfigEmptyHouseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBindOtherHouse;

  @NonNull
  public final ImageView ivEmptyProject;

  @NonNull
  public final TextView tvEmptyHouse;

  @NonNull
  public final TextView tvEmptyHouseHint;

  /**
   * Only stores the view references picked out by the runtime's subclass.
   */
  protected IncludeConfigEmptyHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBindOtherHouse, ImageView ivEmptyProject,
      TextView tvEmptyHouse, TextView tvEmptyHouseHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindOtherHouse = btnBindOtherHouse;
    this.ivEmptyProject = ivEmptyProject;
    this.tvEmptyHouse = tvEmptyHouse;
    this.tvEmptyHouseHint = tvEmptyHouseHint;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static IncludeConfigEmptyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConfigEmptyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeConfigEmptyHouseBinding>inflateInternal(inflater, R.layout.include_config_empty_house, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static IncludeConfigEmptyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConfigEmptyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeConfigEmptyHouseBinding>inflateInternal(inflater, R.layout.include_config_empty_house, null, false, component);
  }

  /**
   * Binds an existing view that must come from this layout.
   */
  public static IncludeConfigEmptyHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConfigEmptyHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class the runtime builds for the view.
    return (IncludeConfigEmptyHouseBinding)bind(component, view, R.layout.include_config_empty_house);
  }
}
