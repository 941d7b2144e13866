/*
 * Exposes the one RecyclerView, rvMenu, of the fragment_menu_function layout, together with static
 * factories that inflate that layout or bind a view already inflated from it. Factories without a
 * component argument look up DataBindingUtil's default component and forward to the
 * component-taking forms, which pass the layout id to ViewDataBinding. With no bindable variables,
 * the binding serves only as typed access to the menu list.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;

public abstract class FragmentMenuFunctionBinding extends ViewDataBinding {
  public final RecyclerView rvMenu;

  /**
   * Only a subclass can construct it; rvMenu is final and set once here.
   */
  protected FragmentMenuFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  @NonNull
  public static FragmentMenuFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuFunctionBinding>inflateInternal(inflater, R.layout.fragment_menu_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMenuFunctionBinding>inflateInternal(inflater, R.layout.fragment_menu_function, null, false, component);
  }

  public static FragmentMenuFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_menu_function hierarchy.
    return (FragmentMenuFunctionBinding)bind(component, view, R.layout.fragment_menu_function);
  }
}
