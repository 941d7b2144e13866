/*
 * Gives typed access to the image, container and text views of the item_select_operation layout,
 * and to the OperationBean bound to them. The static inflate and bind overloads differ only in how
 * much they fill in. Each shorter one supplies the default binding component and calls a fuller
 * one, which inflates or binds using this layout's id. A concrete subclass implements setBean to
 * store the bean and update the views.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.dialog.bean.OperationBean;
import com.smart.cloud.live.miya.R;

public abstract class ItemSelectOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvOperationName;

  @Bindable
  protected OperationBean mBean;

  /**
   * The three views are passed in already found, so the fields never change after construction.
   */
  protected ItemSelectOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOperation, ConstraintLayout llMain, TextView tvOperationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOperation = ivOperation;
    this.llMain = llMain;
    this.tvOperationName = tvOperationName;
  }

  /**
   * Implementations record the change and schedule a rebind instead of updating the views at once.
   */
  public abstract void setBean(@Nullable OperationBean bean);

  @Nullable
  public OperationBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on unchanged; when attachToRoot is false the caller must add
    // the root view to a parent.
    return ViewDataBinding.<ItemSelectOperationBinding>inflateInternal(inflater, R.layout.item_select_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemSelectOperationBinding>inflateInternal(inflater, R.layout.item_select_operation, null, false, component);
  }

  public static ItemSelectOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_select_operation layout.
    return (ItemSelectOperationBinding)bind(component, view, R.layout.item_select_operation);
  }
}
