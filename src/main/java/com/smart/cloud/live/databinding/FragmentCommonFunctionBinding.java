/*
 * Gives typed access to an ImageView and two RecyclerViews in the fragment_common_function layout
 * and declares no bindable variables. Callers obtain it by inflating the layout through an inflate
 * overload or by wrapping an existing root view with bind. Each path hands
 * R.layout.fragment_common_function to ViewDataBinding, which creates the concrete binding.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;

public abstract class FragmentCommonFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuideOperation;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Receives views already found in the inflated tree and only stores them; no variables are
   * observed.
   */
  protected FragmentCommonFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGuideOperation, RecyclerView rvDevice,
      RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideOperation = ivGuideOperation;
    this.rvDevice = rvDevice;
    this.rvMenu = rvMenu;
  }

  @NonNull
  public static FragmentCommonFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonFunctionBinding>inflateInternal(inflater, R.layout.fragment_common_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCommonFunctionBinding>inflateInternal(inflater, R.layout.fragment_common_function, null, false, component);
  }

  public static FragmentCommonFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_common_function.
    return (FragmentCommonFunctionBinding)bind(component, view, R.layout.fragment_common_function);
  }
}
