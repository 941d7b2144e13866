/*
 * Serves as the base type for the navigation-bar item layout. It exposes the icon and title views
 * and holds the bound navigation object, while a subclass supplies setVo and the refresh logic.
 * Static inflate and bind methods create or attach a binding for R.layout.item_nav_bar, using
 * DataBindingUtil's default component when none is given.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.NavigationVO;

public abstract class ItemNavBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NavigationVO mVo;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected ItemNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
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
  public static ItemNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavBarBinding>inflateInternal(inflater, R.layout.item_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout params and is not
    // attached.
    return ViewDataBinding.<ItemNavBarBinding>inflateInternal(inflater, R.layout.item_nav_bar, null, false, component);
  }

  public static ItemNavBarBinding bind(@NonNull View view) {
    // Wraps an already inflated item_nav_bar view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNavBarBinding)bind(component, view, R.layout.item_nav_bar);
  }
}
