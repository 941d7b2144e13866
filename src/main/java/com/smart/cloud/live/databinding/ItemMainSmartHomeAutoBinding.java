/*
 * Exposes the container, the SwitchButton and the two text views of the item_main_smart_home_auto
 * layout, plus one nullable SceneBean variable. Instances come from the inflate and bind
 * overloads, all keyed to the item_main_smart_home_auto resource. Data goes in through
 * setSceneBean, which is left abstract for a concrete subclass to implement. getSceneBean only
 * reads the stored field.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.uispecs.component.SwitchButton;

public abstract class ItemMainSmartHomeAutoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A SwitchButton from the UI component library; this class only holds the reference.
   */
  @NonNull
  public final SwitchButton switchEnable;

  @NonNull
  public final TextView tvAutoDeviceNum;

  @NonNull
  public final TextView tvAutoName;

  @Bindable
  protected SceneBean mSceneBean;

  /**
   * Receives the four views already resolved from the inflated layout and stores them in final
   * fields.
   */
  protected ItemMainSmartHomeAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, SwitchButton switchEnable, TextView tvAutoDeviceNum,
      TextView tvAutoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.switchEnable = switchEnable;
    this.tvAutoDeviceNum = tvAutoDeviceNum;
    this.tvAutoName = tvAutoName;
  }

  /**
   * Left abstract; a concrete subclass supplies the implementation.
   */
  public abstract void setSceneBean(@Nullable SceneBean sceneBean);

  @Nullable
  public SceneBean getSceneBean() {
    // Null until a scene has been set.
    return mSceneBean;
  }

  @NonNull
  public static ItemMainSmartHomeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSmartHomeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemMainSmartHomeAutoBinding>inflateInternal(inflater, R.layout.item_main_smart_home_auto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSmartHomeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSmartHomeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemMainSmartHomeAutoBinding>inflateInternal(inflater, R.layout.item_main_smart_home_auto, null, false, component);
  }

  public static ItemMainSmartHomeAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSmartHomeAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the item_main_smart_home_auto layout id, so the view must be the root of that
    // layout.
    return (ItemMainSmartHomeAutoBinding)bind(component, view, R.layout.item_main_smart_home_auto);
  }
}
