/*
 * Holds the views of activity_call_elevator for callers, who read them directly from final public
 * fields. The constructor receives every view that has an id plus the binding of the included
 * title bar. The static inflate and bind factories mirror each other: those without a component
 * forward to the deprecated versions with DataBindingUtil.getDefaultComponent(), which call
 * inflateInternal or bind with R.layout.activity_call_elevator. No variables are declared, so the
 * subclass sets content only through includeTitle.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityCallElevatorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as the binding of the included layout_title_bar_binding rather than a plain View, so its
   * setters can fill the title bar.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivCallElevator;

  @NonNull
  public final TextView tvCallElevator;

  @NonNull
  public final TextView tvElevatorHint;

  @NonNull
  public final View viewCutOff1;

  /**
   * Each field is final and assigned once here, in the order the subclass casts the views out of
   * its bindings array.
   */
  protected ActivityCallElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LayoutTitleBarBindingBinding includeTitle, ImageView ivCallElevator,
      TextView tvCallElevator, TextView tvElevatorHint, View viewCutOff1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.includeTitle = includeTitle;
    this.ivCallElevator = ivCallElevator;
    this.tvCallElevator = tvCallElevator;
    this.tvElevatorHint = tvElevatorHint;
    this.viewCutOff1 = viewCutOff1;
  }

  @NonNull
  public static ActivityCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityCallElevatorBinding>inflateInternal(inflater, R.layout.activity_call_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and does not attach, so the caller must add the returned getRoot() to a
    // parent.
    return ViewDataBinding.<ActivityCallElevatorBinding>inflateInternal(inflater, R.layout.activity_call_elevator, null, false, component);
  }

  public static ActivityCallElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_call_elevator.
    return (ActivityCallElevatorBinding)bind(component, view, R.layout.activity_call_elevator);
  }
}
