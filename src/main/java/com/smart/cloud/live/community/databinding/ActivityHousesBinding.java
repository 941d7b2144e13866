/*
 * Declares the views of the houses layout together with a bindable, nullable hasHouses value that
 * a concrete subclass sets, plus factories that create or attach the binding for layout
 * activity_houses. Factories without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityHousesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddHouses;

  @NonNull
  public final LayoutNoDataBindBinding layoutNoDataBind;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvHouses;

  @NonNull
  public final SmartRefreshLayout srlHouses;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it starts as null until a value
   * is assigned.
   */
  @Bindable
  protected Boolean mHasHouses;

  protected ActivityHousesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddHouses, LayoutNoDataBindBinding layoutNoDataBind,
      LayoutTitleBarBindingBinding layoutTitleBar, RecyclerView rvHouses,
      SmartRefreshLayout srlHouses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddHouses = btnAddHouses;
    this.layoutNoDataBind = layoutNoDataBind;
    this.layoutTitleBar = layoutTitleBar;
    this.rvHouses = rvHouses;
    this.srlHouses = srlHouses;
  }

  /**
   * Implemented by the concrete binding, which decides how the value reaches mHasHouses and the
   * views.
   */
  public abstract void setHasHouses(@Nullable Boolean hasHouses);

  @Nullable
  public Boolean getHasHouses() {
    return mHasHouses;
  }

  @NonNull
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHousesBinding>inflateInternal(inflater, R.layout.activity_houses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityHousesBinding>inflateInternal(inflater, R.layout.activity_houses, null, false, component);
  }

  public static ActivityHousesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHousesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_houses, since ViewDataBinding.bind chooses the
    // binding class from that layout id.
    return (ActivityHousesBinding)bind(component, view, R.layout.activity_houses);
  }
}
