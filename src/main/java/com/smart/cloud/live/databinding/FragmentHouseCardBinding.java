/*
 * Exposes the single RecyclerView of the fragment_house_card layout, along with static factories
 * that create the binding either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component argument look up DataBindingUtil's default
 * component and forward to the component-taking ones, which pass the layout id to ViewDataBinding.
 * No bindable variables are declared, so the class only gives typed access to rvHouses.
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

public abstract class FragmentHouseCardBinding extends ViewDataBinding {
  public final RecyclerView rvHouses;

  /**
   * Only a subclass can construct it; rvHouses is final and set once here.
   */
  protected FragmentHouseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHouses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHouses = rvHouses;
  }

  @NonNull
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseCardBinding>inflateInternal(inflater, R.layout.fragment_house_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHouseCardBinding>inflateInternal(inflater, R.layout.fragment_house_card, null, false, component);
  }

  public static FragmentHouseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_house_card hierarchy.
    return (FragmentHouseCardBinding)bind(component, view, R.layout.fragment_house_card);
  }
}
