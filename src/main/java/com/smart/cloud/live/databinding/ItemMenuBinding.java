/*
 * Declares the view handles and the bindable menu item for the menu item layout, with static
 * helpers that inflate that layout or bind a view already inflated from it. A concrete subclass
 * supplies setMenu and fills the three view fields through the protected constructor. The inflate
 * and bind overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.smart.cloud.live.databinding;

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

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.MenuVO;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Holds the menu last passed to setMenu; getMenu returns this same reference.
   */
  @Bindable
  protected MenuVO mMenu;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivMenu, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivMenu = ivMenu;
    this.tvMenuName = tvMenuName;
  }

  public abstract void setMenu(@Nullable MenuVO menu);

  @Nullable
  public MenuVO getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates item_menu; when attachToParent is true, the root is added to parent before the
    // binding is returned.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root in a container
    // itself.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated item_menu layout; the result of the base bind
    // is cast to this type.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
