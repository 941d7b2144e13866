/*
 * Typed view holder for the item_elder_main_menu layout, exposing its LinearLayout root and a
 * bindable ElderMenuVO. The implementation subclass's setMenu stores the menu in mMenu, and
 * getMenu reads it back. The static inflate and bind overloads pass the layout id to the
 * ViewDataBinding runtime.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.main.bean.ElderMenuVO;

public abstract class ItemElderMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @Bindable
  protected ElderMenuVO mMenu;

  protected ItemElderMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
  }

  /**
   * Accepts null, as annotated; the subclass supplies the body.
   */
  public abstract void setMenu(@Nullable ElderMenuVO menu);

  @Nullable
  public ElderMenuVO getMenu() {
    // Returns the last stored menu, which is null until one is set.
    return mMenu;
  }

  @NonNull
  public static ItemElderMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElderMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the item takes layout params from root but stays detached.
    return ViewDataBinding.<ItemElderMainMenuBinding>inflateInternal(inflater, R.layout.item_elder_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElderMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElderMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemElderMainMenuBinding>inflateInternal(inflater, R.layout.item_elder_main_menu, null, false, component);
  }

  public static ItemElderMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElderMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_elder_main_menu view. The cast assumes the runtime bound it
    // to this layout.
    return (ItemElderMainMenuBinding)bind(component, view, R.layout.item_elder_main_menu);
  }
}
