/*
 * Holds the views of the fragment_main_smart_home layout that callers reach by field: an
 * environment LinearLayout, a device RecyclerView, a NavigationTabLayout and a device ViewPager2.
 * Static factories create the binding either by inflating that layout or by binding a view already
 * inflated from it. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to its component-taking counterpart, which passes the layout id to
 * ViewDataBinding. No bindable variables are declared, so the class offers only typed view access.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.R;
import com.smart.cloud.live.widget.NavigationTabLayout;

public abstract class FragmentMainSmartHomeBinding extends ViewDataBinding {
  public final LinearLayout llHomeEnvironment;

  public final RecyclerView rvDevice;

  public final NavigationTabLayout tabLayout;

  public final ViewPager2 vpDevice;

  /**
   * Each view reference is final and assigned once here by the subclass constructor.
   */
  protected FragmentMainSmartHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHomeEnvironment, RecyclerView rvDevice, NavigationTabLayout tabLayout,
      ViewPager2 vpDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomeEnvironment = llHomeEnvironment;
    this.rvDevice = rvDevice;
    this.tabLayout = tabLayout;
    this.vpDevice = vpDevice;
  }

  @NonNull
  public static FragmentMainSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_main_smart_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent is known: the root is inflated detached and without a parent's layout
    // parameters, so the caller must attach it.
    return ViewDataBinding.<FragmentMainSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_main_smart_home, null, false, component);
  }

  public static FragmentMainSmartHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSmartHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_main_smart_home hierarchy.
    return (FragmentMainSmartHomeBinding)bind(component, view, R.layout.fragment_main_smart_home);
  }
}
