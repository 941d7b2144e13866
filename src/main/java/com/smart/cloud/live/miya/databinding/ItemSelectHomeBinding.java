/*
 * Declares the typed holder for the item_select_home layout: an image, the root ConstraintLayout
 * and a name text, plus one bindable home bean. The static inflate and bind methods give that
 * layout id to the data binding library and return its binding; the protected constructor just
 * stores the resolved views. The abstract setter is where the subclass records a new home and
 * schedules the views to refresh.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.HomeBean;

public abstract class ItemSelectHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Home shown in this row, possibly null; written only through the subclass setter.
   */
  @Bindable
  protected HomeBean mHomeBean;

  /**
   * Stores views already located in the inflated layout; the fields are final.
   */
  protected ItemSelectHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, ConstraintLayout llMain, TextView tvHomeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.llMain = llMain;
    this.tvHomeName = tvHomeName;
  }

  /**
   * Implementations store the bean and request a rebind, so the text and colors change only when
   * pending bindings run.
   */
  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  /**
   * With attachToRoot false the parent is used only for layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static ItemSelectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHomeBinding>inflateInternal(inflater, R.layout.item_select_home, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root has no container layout parameters until added.
   */
  @NonNull
  public static ItemSelectHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHomeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHomeBinding>inflateInternal(inflater, R.layout.item_select_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_select_home, using the default component.
   */
  public static ItemSelectHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectHomeBinding)bind(component, view, R.layout.item_select_home);
  }
}
