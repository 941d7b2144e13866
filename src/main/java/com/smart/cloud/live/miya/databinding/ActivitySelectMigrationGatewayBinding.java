/*
 * Declares the view references for the migration gateway selection layout, which are an included
 * title bar binding and a RecyclerView. Static factories inflate that layout or bind a view
 * already inflated from it. No bindable variables are declared here; the factories differ only in
 * parent, attachment and component.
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

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

public abstract class ActivitySelectMigrationGatewayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final RecyclerView rvGateway;

  /**
   * Stores the mapped title bar binding and the recycler; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivitySelectMigrationGatewayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      RecyclerView rvGateway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.rvGateway = rvGateway;
  }

  /**
   * Uses DataBindingUtil's default component; pass a parent with attachToRoot true to add the
   * inflated root to it.
   */
  @NonNull
  public static ActivitySelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMigrationGatewayBinding>inflateInternal(inflater, R.layout.activity_select_migration_gateway, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ActivitySelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMigrationGatewayBinding>inflateInternal(inflater, R.layout.activity_select_migration_gateway, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_migration_gateway rather than creating new
   * views.
   */
  public static ActivitySelectMigrationGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMigrationGatewayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectMigrationGatewayBinding)bind(component, view, R.layout.activity_select_migration_gateway);
  }
}
