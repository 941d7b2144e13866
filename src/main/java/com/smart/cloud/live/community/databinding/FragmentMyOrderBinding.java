/*
 * Gives typed access to the views of the fragment_my_order layout: a RecyclerView, its
 * SmartRefreshLayout wrapper, and one bindable list variable. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_order, so callers get
 * this type back without looking up ids. setBean is abstract, so a subclass decides how a new list
 * reaches the views.
 */
package com.smart.cloud.live.community.databinding;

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
import com.smart.cloud.live.community.R;

import java.util.List;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  /**
   * Raw List with no element type; it stays null until setBean is called, and getBean returns
   * whatever was last stored.
   */
  @Bindable
  protected List mBean;

  /**
   * Stores view references the caller has already found; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SmartRefreshLayout srlOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
  }

  @Nullable
  public List getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable List bean);

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated on its own and not attached
    // anywhere.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_my_order layout.
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
