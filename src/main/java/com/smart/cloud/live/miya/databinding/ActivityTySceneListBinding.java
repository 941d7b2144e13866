/*
 * Declares the view references and a Boolean hasScene variable for a scene list layout. The layout
 * holds a refresh container, a scene list, a no-data block, a title bar, a hint text and two plain
 * views. Static factories inflate that layout or attach to a view tree that already exists.
 * Subclasses fill the final fields through the constructor and implement setHasScene. getHasScene
 * returns the stored value, which stays null until something sets it.
 */
package com.smart.cloud.live.miya.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

public abstract class ActivityTySceneListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constMain;

  /**
   * Included layouts are held as their own binding objects, so their variables are set through
   * those bindings, not by finding views.
   */
  @NonNull
  public final LayoutNoDataBindBinding layoutNoDataBind;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final RecyclerView rvScene;

  /**
   * Refresh container from the SmartRefreshLayout library; this class only holds the reference and
   * adds no behaviour to it.
   */
  @NonNull
  public final SmartRefreshLayout srlScene;

  @NonNull
  public final TextView tvFamilyMangentHint;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewTitleBottom;

  /**
   * Boxed Boolean, so null (never set) stays distinct from false.
   */
  @Bindable
  protected Boolean mHasScene;

  /**
   * Every view arrives already found by the subclass's view mapping; the constructor only stores
   * them, and _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityTySceneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constMain, LayoutNoDataBindBinding layoutNoDataBind,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, RecyclerView rvScene,
      SmartRefreshLayout srlScene, TextView tvFamilyMangentHint, View view2, View viewTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constMain = constMain;
    this.layoutNoDataBind = layoutNoDataBind;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.rvScene = rvScene;
    this.srlScene = srlScene;
    this.tvFamilyMangentHint = tvFamilyMangentHint;
    this.view2 = view2;
    this.viewTitleBottom = viewTitleBottom;
  }

  public abstract void setHasScene(@Nullable Boolean hasScene);

  @Nullable
  public Boolean getHasScene() {
    return mHasScene;
  }

  @NonNull
  public static ActivityTySceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set globally through DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTySceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ty_scene_list under root; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTySceneListBinding>inflateInternal(inflater, R.layout.activity_ty_scene_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTySceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTySceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ActivityTySceneListBinding>inflateInternal(inflater, R.layout.activity_ty_scene_list, null, false, component);
  }

  public static ActivityTySceneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTySceneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from this layout and casts the resulting binding to
    // this class.
    return (ActivityTySceneListBinding)bind(component, view, R.layout.activity_ty_scene_list);
  }
}
