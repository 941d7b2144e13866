/*
 * Gives typed access to the views of the fragment_my_project layout: two RecyclerViews and one
 * TextView, kept as final fields. It declares no bindable variables, so its only job is to spare
 * callers id lookups and casts. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_project, and the version
 * without a component fills in DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.R;

public abstract class FragmentMyProjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAutoProject;

  @NonNull
  public final RecyclerView rvNoAutoProject;

  @NonNull
  public final TextView tvNoAuto;

  /**
   * Only stores the view references; a subclass must pass them in this exact order: auto-project
   * list, no-auto-project list, then the text view.
   */
  protected FragmentMyProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAutoProject, RecyclerView rvNoAutoProject, TextView tvNoAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAutoProject = rvAutoProject;
    this.rvNoAutoProject = rvNoAutoProject;
    this.tvNoAuto = tvNoAuto;
  }

  @NonNull
  public static FragmentMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentMyProjectBinding>inflateInternal(inflater, R.layout.fragment_my_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentMyProjectBinding>inflateInternal(inflater, R.layout.fragment_my_project, null, false, component);
  }

  public static FragmentMyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_my_project layout.
    return (FragmentMyProjectBinding)bind(component, view, R.layout.fragment_my_project);
  }
}
