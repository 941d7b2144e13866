/*
 * Gives typed access to the views of the fragment_one_key_open_door layout: a container
 * FrameLayout, a back ImageView, a navigation RecyclerView, and two TextViews, kept as final
 * fields. It declares no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_one_key_open_door; the versions
 * without a component use DataBindingUtil's default component, while the deprecated ones take the
 * component explicitly.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.R;

public abstract class FragmentOneKeyOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final TextView tvCreateShortcut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field names, so a subclass must pass the views in that
   * order whatever slot order it uses.
   */
  protected FragmentOneKeyOpenDoorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivBack, RecyclerView rvNavigation,
      TextView tvCreateShortcut, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.rvNavigation = rvNavigation;
    this.tvCreateShortcut = tvCreateShortcut;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentOneKeyOpenDoorBinding>inflateInternal(inflater, R.layout.fragment_one_key_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneKeyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<FragmentOneKeyOpenDoorBinding>inflateInternal(inflater, R.layout.fragment_one_key_open_door, null, false, component);
  }

  public static FragmentOneKeyOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneKeyOpenDoorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_one_key_open_door layout.
    return (FragmentOneKeyOpenDoorBinding)bind(component, view, R.layout.fragment_one_key_open_door);
  }
}
