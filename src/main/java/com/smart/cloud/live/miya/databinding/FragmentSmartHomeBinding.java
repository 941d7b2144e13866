/*
 * Abstract binding for the fragment_smart_home layout that exposes eleven views, including a tab
 * layout, an app bar, a ViewPager2 and a scene list, as final fields. It also holds two bindable
 * variables: a HomeBean and a Boolean flag about scenes. Their setters are abstract, so the
 * subclass decides how a change marks bindings dirty and schedules a rebind. The getters only
 * return the stored fields. The static inflate and bind methods create instances from the layout
 * or from an existing view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.widget.NavigationTabLayout;
import com.calverex.smart.home.sdk.bean.HomeBean;

public abstract class FragmentSmartHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivDeviceMessage;

  @NonNull
  public final ImageView ivDeviceMessagePoint;

  @NonNull
  public final RecyclerView rvHomeScene;

  @NonNull
  public final NavigationTabLayout tabLayout;

  @NonNull
  public final TextView tvHomeScene;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final ViewPager2 vpDevice;

  /**
   * This value is stored by the subclass setter and read during a rebind to fill the house name
   * text.
   */
  @Bindable
  protected HomeBean mHomeBean;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false when deciding scene visibility.
   */
  @Bindable
  protected Boolean mHasSceneBean;

  protected FragmentSmartHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clTitle, CoordinatorLayout coordinator,
      ImageView ivAddDevice, ImageView ivDeviceMessage, ImageView ivDeviceMessagePoint,
      RecyclerView rvHomeScene, NavigationTabLayout tabLayout, TextView tvHomeScene,
      TextView tvHouseName, ViewPager2 vpDevice) {
    // Views are handed in already resolved from the layout, so every field is final and non-null
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clTitle = clTitle;
    this.coordinator = coordinator;
    this.ivAddDevice = ivAddDevice;
    this.ivDeviceMessage = ivDeviceMessage;
    this.ivDeviceMessagePoint = ivDeviceMessagePoint;
    this.rvHomeScene = rvHomeScene;
    this.tabLayout = tabLayout;
    this.tvHomeScene = tvHomeScene;
    this.tvHouseName = tvHouseName;
    this.vpDevice = vpDevice;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so a change shows up on
   * the next frame rather than immediately.
   */
  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  /**
   * Passing null here is treated like false when visibility is computed.
   */
  public abstract void setHasSceneBean(@Nullable Boolean hasSceneBean);

  @Nullable
  public Boolean getHasSceneBean() {
    return mHasSceneBean;
  }

  @NonNull
  public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<FragmentSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_smart_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no parent-supplied layout parameters.
    return ViewDataBinding.<FragmentSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_smart_home, null, false, component);
  }

  public static FragmentSmartHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm the view belongs to fragment_smart_home before the
    // cast.
    return (FragmentSmartHomeBinding)bind(component, view, R.layout.fragment_smart_home);
  }
}
