/*
 * Declares the typed binding for the home-selection dialog layout: a family-manager row, a home
 * list and a divider line, with no bindable variables. The class is abstract, so every factory
 * method gets an instance from ViewDataBinding.inflateInternal or bind for the dialog_select_home
 * layout. When no component is given, each falls back to DataBindingUtil's default component.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.miya.R;

public abstract class DialogSelectHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFamilyManager;

  @NonNull
  public final RecyclerView rvSelectHome;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * references are final, so they are fixed once set.
   */
  protected DialogSelectHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFamilyManager, RecyclerView rvSelectHome, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFamilyManager = llFamilyManager;
    this.rvSelectHome = rvSelectHome;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogSelectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_select_home and returns the binding object registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the root view itself, and the root's XML
    // layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_home, null, false, component);
  }

  @NonNull
  public static DialogSelectHomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_select_home, because the result is cast to this type.
    return (DialogSelectHomeBinding)bind(component, view, R.layout.dialog_select_home);
  }
}
