/*
 * Declares the typed handle for the family-manager layout. It holds final fields for the button,
 * list, hint text and two plain views, the included title bar as a nested binding, and a raw List
 * variable. Instances come from the static inflate or bind factories, which hand
 * R.layout.activity_family_manager to the data binding runtime. The concrete subclass fills the
 * fields through the protected constructor and implements setHomeList.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

import java.util.List;

/**
 * Abstract so that the layout-specific subclass can own the dirty-flag and visibility logic behind
 * the same public fields.
 */
public abstract class ActivityFamilyManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFamilyManager;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final RecyclerView rvFamilyManager;

  @NonNull
  public final TextView tvFamilyManagerHint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Raw, untyped list whose null-or-empty state the subclass uses to choose between showing the
   * list and showing the no-data view.
   */
  @Bindable
  protected List mHomeList;

  /**
   * Stores the views the subclass resolved from the inflated tree; _localFieldCount is the number
   * of observable local fields the subclass tracks.
   */
  protected ActivityFamilyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFamilyManager, LayoutTitleBarBindingBinding includeTitle,
      RecyclerView rvFamilyManager, TextView tvFamilyManagerHint, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFamilyManager = btnFamilyManager;
    this.includeTitle = includeTitle;
    this.rvFamilyManager = rvFamilyManager;
    this.tvFamilyManagerHint = tvFamilyManagerHint;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass stores the list, marks it dirty and schedules a rebind, so visibility follows
   * each call.
   */
  public abstract void setHomeList(@Nullable List homeList);

  @Nullable
  public List getHomeList() {
    return mHomeList;
  }

  /**
   * Inflates with no parent and the global default component, leaving the caller to attach
   * getRoot().
   */
  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyManagerBinding>inflateInternal(inflater, R.layout.activity_family_manager, null, false, component);
  }

  /**
   * With attachToRoot false, root is used only to create the layout parameters for the new tree.
   */
  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyManagerBinding>inflateInternal(inflater, R.layout.activity_family_manager, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_family_manager rather than inflating a new one.
   */
  @NonNull
  public static ActivityFamilyManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_family_manager.
    return (ActivityFamilyManagerBinding)bind(component, view, R.layout.activity_family_manager);
  }
}
