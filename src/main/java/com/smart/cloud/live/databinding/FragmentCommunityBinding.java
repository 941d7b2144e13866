/*
 * Declares the typed binding for the community fragment layout. It exposes the five included
 * sub-layout bindings and the project-name text view as final fields. It holds six bindable
 * variables that a concrete subclass stores and turns into view updates, and it offers static
 * inflate and bind factories. Callers first get an instance from inflate or bind, then push data
 * through the abstract setters. The getters only hand back the last stored values.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

/**
 * The view fields are assigned once in the constructor, from views the concrete subclass maps out
 * of the inflated layout, and are declared non-null for the binding's lifetime.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeConfigEmptyHouseBinding includeConfigEmptyHouse;

  @NonNull
  public final IncludeEmptyHouseBinding includeEmptyHouse;

  @NonNull
  public final IncludeEmptyProjectBinding includeEmptyProject;

  @NonNull
  public final IncludeProjectContentBinding includeProject;

  @NonNull
  public final IncludeServiceExpireBinding includeServiceExpire;

  @NonNull
  public final TextView tvProjectName;

  /**
   * The variables are protected so that subclass setters can store into them before scheduling a
   * rebind; each stays null until its setter is called.
   */
  @Bindable
  protected ProjectDTO mProjectDTO;

  @Bindable
  protected Boolean mHasNotice;

  @Bindable
  protected Boolean mHasNavigation;

  @Bindable
  protected HouseDTO mPassHouseDTO;

  @Bindable
  protected MenuVO mNoticeMenuVO;

  @Bindable
  protected ProjectServiceDTO mServiceDTO;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the concrete subclass
   * passes 6.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeConfigEmptyHouseBinding includeConfigEmptyHouse,
      IncludeEmptyHouseBinding includeEmptyHouse,
      IncludeEmptyProjectBinding includeEmptyProject, IncludeProjectContentBinding includeProject,
      IncludeServiceExpireBinding includeServiceExpire, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeConfigEmptyHouse = includeConfigEmptyHouse;
    this.includeEmptyHouse = includeEmptyHouse;
    this.includeEmptyProject = includeEmptyProject;
    this.includeProject = includeProject;
    this.includeServiceExpire = includeServiceExpire;
    this.tvProjectName = tvProjectName;
  }

  /**
   * The setters are abstract so the implementation can record which variable changed and request a
   * rebind along with storing the value.
   */
  public abstract void setProjectDTO(@Nullable ProjectDTO projectDTO);

  public ProjectDTO getProjectDTO() {
    return mProjectDTO;
  }

  public abstract void setHasNotice(@Nullable Boolean hasNotice);

  public Boolean getHasNotice() {
    return mHasNotice;
  }

  public abstract void setHasNavigation(@Nullable Boolean hasNavigation);

  public Boolean getHasNavigation() {
    return mHasNavigation;
  }

  public abstract void setPassHouseDTO(@Nullable HouseDTO passHouseDTO);

  public HouseDTO getPassHouseDTO() {
    return mPassHouseDTO;
  }

  public abstract void setNoticeMenuVO(@Nullable MenuVO noticeMenuVO);

  public MenuVO getNoticeMenuVO() {
    return mNoticeMenuVO;
  }

  public abstract void setServiceDTO(@Nullable ProjectServiceDTO serviceDTO);

  public ProjectServiceDTO getServiceDTO() {
    return mServiceDTO;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_community; the cast relies on the base bind returning
    // the binding class for that layout id.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
