/*
 * Gives typed access to the views of the item_main_scene layout and holds one bindable SceneBean.
 * Every static inflate and bind overload resolves to R.layout.item_main_scene through the
 * ViewDataBinding helpers. Callers pass a scene through setSceneBean, and the subclass
 * ItemMainSceneBindingImpl fills the icon and name views from it on a later binding pass.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.widget.MyLinearLayout;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

public abstract class ItemMainSceneBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor, so they stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final ImageView ivSceneIcon;

  @NonNull
  public final ImageView ivSceneSetting;

  @NonNull
  public final MyLinearLayout llHomeSceneBg;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final LinearLayout llSceneSetting;

  @NonNull
  public final TextView tvSceneName;

  /**
   * Last scene given to setSceneBean; it may be null, and then the name and cover icon are bound
   * from null values.
   */
  @Bindable
  protected SceneBean mSceneBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemMainSceneBindingImpl passes 0.
   */
  protected ItemMainSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSceneIcon, ImageView ivSceneSetting, MyLinearLayout llHomeSceneBg,
      FrameLayout llMain, LinearLayout llSceneSetting, TextView tvSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSceneIcon = ivSceneIcon;
    this.ivSceneSetting = ivSceneSetting;
    this.llHomeSceneBg = llHomeSceneBg;
    this.llMain = llMain;
    this.llSceneSetting = llSceneSetting;
    this.tvSceneName = tvSceneName;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind, so views change on the
   * next pass, not during this call.
   */
  public abstract void setSceneBean(@Nullable SceneBean sceneBean);

  @Nullable
  public SceneBean getSceneBean() {
    // Returns the stored reference as it is, or null if no scene has been set.
    return mSceneBean;
  }

  @NonNull
  public static ItemMainSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_scene and builds its binding in one step; marked deprecated.
    return ViewDataBinding.<ItemMainSceneBinding>inflateInternal(inflater, R.layout.item_main_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainSceneBinding>inflateInternal(inflater, R.layout.item_main_scene, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemMainSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_main_scene.
    return (ItemMainSceneBinding)bind(component, view, R.layout.item_main_scene);
  }
}
