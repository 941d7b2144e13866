/*
 * Serves as the base type for the floating navigation item layout. It exposes only the icon view
 * and holds the bound navigation object, while a subclass implements setVo and the refresh. Static
 * inflate and bind methods produce bindings for R.layout.item_nav_bar_float, falling back to
 * DataBindingUtil's default component.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.NavigationVO;

public abstract class ItemNavBarFloatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @Bindable
  protected NavigationVO mVo;

  /**
   * _localFieldCount is the number of observable objects the subclass will register.
   */
  protected ItemNavBarFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations are expected to store the object in mVo and schedule a rebind.
   */
  public abstract void setVo(@Nullable NavigationVO vo);

  @Nullable
  public NavigationVO getVo() {
    // Returns the last object stored in mVo, or null if none has been set.
    return mVo;
  }

  @NonNull
  public static ItemNavBarFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavBarFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavBarFloatBinding>inflateInternal(inflater, R.layout.item_nav_bar_float, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavBarFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavBarFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given container layout params.
    return ViewDataBinding.<ItemNavBarFloatBinding>inflateInternal(inflater, R.layout.item_nav_bar_float, null, false, component);
  }

  public static ItemNavBarFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavBarFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_nav_bar_float view rather than inflating one.
    return (ItemNavBarFloatBinding)bind(component, view, R.layout.item_nav_bar_float);
  }
}
