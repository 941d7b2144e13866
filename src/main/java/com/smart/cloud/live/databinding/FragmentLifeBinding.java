/*
 * Gives typed access to a NavigationTabLayout and a ViewPager2 in the fragment_life layout, with
 * static factories that inflate the layout or bind a view already inflated from it. Factories
 * lacking a component argument obtain DataBindingUtil's default component and delegate to the
 * component-taking forms, which hand the layout id to ViewDataBinding. There are no bindable
 * variables, so the binding only holds the two views for the caller.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.R;
import com.smart.cloud.live.widget.NavigationTabLayout;

public abstract class FragmentLifeBinding extends ViewDataBinding {
  public final NavigationTabLayout tlLifeTab;

  public final ViewPager2 vpLifePage;

  /**
   * Both views are final fields, assigned once by the subclass that found them in the inflated
   * hierarchy.
   */
  protected FragmentLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTabLayout tlLifeTab, ViewPager2 vpLifePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlLifeTab = tlLifeTab;
    this.vpLifePage = vpLifePage;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so no parent's layout parameters are
    // applied to the root.
    return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, null, false, component);
  }

  public static FragmentLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_life hierarchy.
    return (FragmentLifeBinding)bind(component, view, R.layout.fragment_life);
  }
}
