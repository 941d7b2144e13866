/*
 * Gives typed access to the views of the fragment_project_select layout: a RecyclerView of
 * projects and a SidebarAlphabet view, kept as final fields. It declares no bindable variables, so
 * it only saves callers the id lookups. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_project_select, and the versions
 * without a component argument use DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.address.widget.SidebarAlphabet;
import com.smart.cloud.live.community.R;

public abstract class FragmentProjectSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectProject;

  @NonNull
  public final SidebarAlphabet sidebarAlphabet;

  /**
   * Only stores the two views; a subclass passes the RecyclerView first, then the sidebar.
   */
  protected FragmentProjectSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelectProject, SidebarAlphabet sidebarAlphabet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectProject = rvSelectProject;
    this.sidebarAlphabet = sidebarAlphabet;
  }

  @NonNull
  public static FragmentProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentProjectSelectBinding>inflateInternal(inflater, R.layout.fragment_project_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentProjectSelectBinding>inflateInternal(inflater, R.layout.fragment_project_select, null, false, component);
  }

  public static FragmentProjectSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_project_select layout.
    return (FragmentProjectSelectBinding)bind(component, view, R.layout.fragment_project_select);
  }
}
