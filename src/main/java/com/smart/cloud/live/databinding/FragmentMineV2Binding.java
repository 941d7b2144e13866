/*
 * Binds the fragment_mine_v2 layout: it keeps typed references to the user info area, the houses
 * frame, the binding of an included service-expire layout, the avatar, a plain View named
 * menuCutOff, the menu list and two text views. It also carries two nullable bindable values, a
 * ProjectDTO and a ProjectServiceDTO. Their setters are abstract, so a subclass decides how the
 * values reach the views, while the getters only return the last value stored. Static factories
 * inflate the layout or attach to an existing view; those without a component argument forward
 * DataBindingUtil's default component to the component-taking forms, which pass the layout id to
 * ViewDataBinding.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

public abstract class FragmentMineV2Binding extends ViewDataBinding {
  /**
   * Written by the subclass's setProjectDTO, and null until a value is set.
   */
  @Bindable
  protected ProjectDTO mProjectDTO;

  /**
   * Follows the same pattern as mProjectDTO, for the service value that getServiceDTO reads back.
   */
  @Bindable
  protected ProjectServiceDTO mServiceDTO;

  public final ConstraintLayout clUserInfo;

  public final FrameLayout flHouses;

  /**
   * A separate binding for the included layout, so its views are reached through this object
   * rather than as fields here.
   */
  public final IncludeServiceExpireBinding includeServiceExpire;

  public final ImageView ivUserAvatar;

  public final View menuCutOff;

  public final RecyclerView rvMenu;

  public final TextView tvPhoneNumber;

  public final TextView tvUserName;

  /**
   * All eight view references are final and assigned once by the subclass that located them.
   */
  protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, FrameLayout flHouses,
      IncludeServiceExpireBinding includeServiceExpire, ImageView ivUserAvatar, View menuCutOff,
      RecyclerView rvMenu, TextView tvPhoneNumber, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.flHouses = flHouses;
    this.includeServiceExpire = includeServiceExpire;
    this.ivUserAvatar = ivUserAvatar;
    this.menuCutOff = menuCutOff;
    this.rvMenu = rvMenu;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
  }

  /**
   * Callers go through this setter rather than the protected field, so the subclass implementation
   * runs on each new value.
   */
  public abstract void setProjectDTO(@Nullable ProjectDTO projectDTO);

  @Nullable
  public ProjectDTO getProjectDTO() {
    return mProjectDTO;
  }

  public abstract void setServiceDTO(@Nullable ProjectServiceDTO serviceDTO);

  @Nullable
  public ProjectServiceDTO getServiceDTO() {
    return mServiceDTO;
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, null, false, component);
  }

  public static FragmentMineV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_mine_v2 hierarchy.
    return (FragmentMineV2Binding)bind(component, view, R.layout.fragment_mine_v2);
  }
}
