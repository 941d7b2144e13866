/*
 * Holds the RecyclerView of a parent menu item together with two bindable variables, a position
 * and a MenuVO, and offers static factories that inflate or bind the item_mine_parent_menu layout.
 * The abstract setters leave storing the values and refreshing the views to the concrete subclass,
 * and the getters only return the stored fields.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.MenuVO;

public abstract class ItemMineParentMenuBinding extends ViewDataBinding {
  /**
   * Nested list for this menu's child entries, assigned once by the constructor.
   */
  @NonNull
  public final RecyclerView rvChildMenu;

  /**
   * Boxed so it can be null until setPosition is called; getPosition then returns null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MenuVO mMenu;

  protected ItemMineParentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChildMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChildMenu = rvChildMenu;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * An implementation must store the menu in mMenu for getMenu to return it.
   */
  public abstract void setMenu(@Nullable MenuVO menu);

  @Nullable
  public MenuVO getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemMineParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once, while false only uses root for
    // layout params.
    return ViewDataBinding.<ItemMineParentMenuBinding>inflateInternal(inflater, R.layout.item_mine_parent_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineParentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineParentMenuBinding>inflateInternal(inflater, R.layout.item_mine_parent_menu, null, false, component);
  }

  @NonNull
  public static ItemMineParentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineParentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_parent_menu.
    return (ItemMineParentMenuBinding)bind(component, view, R.layout.item_mine_parent_menu);
  }
}
