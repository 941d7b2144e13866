/*
 * Declares the typed binding for the operation-selection dialog layout, whose only view is a
 * RecyclerView, with no bindable variables. The class is abstract, so each factory gets its
 * instance from ViewDataBinding.inflateInternal or bind for dialog_select_operation. When no
 * component is supplied, the default component from DataBindingUtil is used.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.miya.R;

public abstract class DialogSelectOperationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectOperation;

  /**
   * _localFieldCount goes to the base class; the list reference is final once set.
   */
  protected DialogSelectOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelectOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectOperation = rvSelectOperation;
  }

  @NonNull
  public static DialogSelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_select_operation and returns the binding registered for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the root view, and its XML layout params are
    // dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_operation, null, false, component);
  }

  @NonNull
  public static DialogSelectOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_select_operation for the cast to this type to
    // hold.
    return (DialogSelectOperationBinding)bind(component, view, R.layout.dialog_select_operation);
  }
}
