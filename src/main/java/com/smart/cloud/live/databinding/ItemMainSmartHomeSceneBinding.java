/*
 * Declares the typed view handles and the bindable scene field for the scene item layout. Static
 * entry points either inflate that layout or bind a view already inflated from it. A concrete
 * subclass fills the five view fields through the protected constructor and implements
 * setSceneBean, and getSceneBean returns the field that setter stores. The inflate and bind
 * overloads without a component delegate to deprecated overloads, passing DataBindingUtil's
 * default component.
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
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

public abstract class ItemMainSmartHomeSceneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSceneBackground;

  @NonNull
  public final ImageView ivSceneExecute;

  @NonNull
  public final TextView tvSceneDeviceNum;

  @NonNull
  public final TextView tvSceneName;

  /**
   * Stored by the subclass's setSceneBean and read during its binding pass; null is allowed and
   * clears the bound name.
   */
  @Bindable
  protected SceneBean mSceneBean;

  /**
   * The local field count is passed to the base class unchanged; every view arrives already
   * resolved, and none is looked up here.
   */
  protected ItemMainSmartHomeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivSceneBackground, ImageView ivSceneExecute,
      TextView tvSceneDeviceNum, TextView tvSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivSceneBackground = ivSceneBackground;
    this.ivSceneExecute = ivSceneExecute;
    this.tvSceneDeviceNum = tvSceneDeviceNum;
    this.tvSceneName = tvSceneName;
  }

  public abstract void setSceneBean(@Nullable SceneBean sceneBean);

  @Nullable
  public SceneBean getSceneBean() {
    return mSceneBean;
  }

  @NonNull
  public static ItemMainSmartHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass straight through; only the component is filled in, with the
    // global default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainSmartHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_main_smart_home_scene and returns the binding for its root; when
    // attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ItemMainSmartHomeSceneBinding>inflateInternal(inflater, R.layout.item_main_smart_home_scene, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMainSmartHomeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainSmartHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMainSmartHomeSceneBinding>inflateInternal(inflater, R.layout.item_main_smart_home_scene, null, false, component);
  }

  @NonNull
  public static ItemMainSmartHomeSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainSmartHomeSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated item_main_smart_home_scene layout; the result
    // of the base bind is cast to this type.
    return (ItemMainSmartHomeSceneBinding)bind(component, view, R.layout.item_main_smart_home_scene);
  }
}
