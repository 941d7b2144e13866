/*
 * Exposes the views and bindable values of the include_project_content layout. The constructor
 * receives views that were already located and stores them in public final fields. The four
 * bindable values sit in protected fields that only the subclass's setters write. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.include_project_content, so
 * callers get a working binding without naming the subclass. The getters return the last value a
 * setter stored; the views change later, when the subclass runs its pending bindings.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.widget.NavigationTabLayout;
import com.smart.sdk.iowner.entity.ProjectDTO;

public abstract class IncludeProjectContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout flCarousel;

  @NonNull
  public final LinearLayout llPropertyNotice;

  @NonNull
  public final NavigationTabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyPropertyNotice;

  @NonNull
  public final TextView tvPropertyNotice;

  @NonNull
  public final ViewPager2 vpNavigation;

  @Bindable
  protected ProjectDTO mProjectDTO;

  /**
   * Boxed Boolean, so it can hold null; the subclass unboxes null as false when it computes
   * visibility.
   */
  @Bindable
  protected Boolean mHasNotice;

  @Bindable
  protected Boolean mHasNavigation;

  @Bindable
  protected MenuVO mNoticeMenuVO;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * listening; the subclass passes 1.
   */
  protected IncludeProjectContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout flCarousel, LinearLayout llPropertyNotice,
      NavigationTabLayout tabLayout, TextView tvEmptyPropertyNotice, TextView tvPropertyNotice,
      ViewPager2 vpNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.flCarousel = flCarousel;
    this.llPropertyNotice = llPropertyNotice;
    this.tabLayout = tabLayout;
    this.tvEmptyPropertyNotice = tvEmptyPropertyNotice;
    this.tvPropertyNotice = tvPropertyNotice;
    this.vpNavigation = vpNavigation;
  }

  /**
   * The subclass implements this; reading getProjectDTO afterwards returns the stored value.
   */
  public abstract void setProjectDTO(@Nullable ProjectDTO projectDTO);

  @Nullable
  public ProjectDTO getProjectDTO() {
    return mProjectDTO;
  }

  public abstract void setHasNotice(@Nullable Boolean hasNotice);

  @Nullable
  public Boolean getHasNotice() {
    return mHasNotice;
  }

  public abstract void setHasNavigation(@Nullable Boolean hasNavigation);

  @Nullable
  public Boolean getHasNavigation() {
    return mHasNavigation;
  }

  public abstract void setNoticeMenuVO(@Nullable MenuVO noticeMenuVO);

  @Nullable
  public MenuVO getNoticeMenuVO() {
    return mNoticeMenuVO;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static IncludeProjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProjectContentBinding>inflateInternal(inflater, R.layout.include_project_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until someone
   * adds it to one.
   */
  @NonNull
  public static IncludeProjectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProjectContentBinding>inflateInternal(inflater, R.layout.include_project_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from include_project_content, such as one inside a
   * larger layout, instead of inflating a new one.
   */
  public static IncludeProjectContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProjectContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeProjectContentBinding)bind(component, view, R.layout.include_project_content);
  }
}
