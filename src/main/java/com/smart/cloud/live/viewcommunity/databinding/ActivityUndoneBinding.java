/*
 * Declares the abstract binding for the activity_undone layout: public handles to the included
 * title bar and no-data bindings, the RecyclerView and the SmartRefreshLayout, plus one bindable
 * boolean, hasData. The protected constructor takes these views already resolved by a subclass and
 * keeps them in final fields. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to versions that pass the activity_undone layout
 * id to ViewDataBinding.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.viewcommunity.R;

public abstract class ActivityUndoneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBindBinding layoutNoDataBind;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvUndone;

  @NonNull
  public final SmartRefreshLayout srlUndone;

  /**
   * Backing value for setHasData; it stays false until a subclass setter writes it, and the
   * subclass reads it when rebinding.
   */
  @Bindable
  protected boolean mHasData;

  protected ActivityUndoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBindBinding layoutNoDataBind, LayoutTitleBarBindingBinding layoutTitleBar,
      RecyclerView rvUndone, SmartRefreshLayout srlUndone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoDataBind = layoutNoDataBind;
    this.layoutTitleBar = layoutTitleBar;
    this.rvUndone = rvUndone;
    this.srlUndone = srlUndone;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind, not just store it.
   */
  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static ActivityUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater semantics.
    return ViewDataBinding.<ActivityUndoneBinding>inflateInternal(inflater, R.layout.activity_undone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params yet.
    return ViewDataBinding.<ActivityUndoneBinding>inflateInternal(inflater, R.layout.activity_undone, null, false, component);
  }

  public static ActivityUndoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUndoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of looking view up against the activity_undone layout id.
    return (ActivityUndoneBinding)bind(component, view, R.layout.activity_undone);
  }
}
