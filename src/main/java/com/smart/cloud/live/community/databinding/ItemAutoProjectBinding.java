/*
 * Declares the binding for a row of item_auto_project. It exposes the ConstraintLayout, a CheckBox
 * and a divider view as final fields. It also holds two bindable variables, a Long project id and
 * a ProjectDTO, whose setters are left to the subclass. The inflate overloads create the row
 * through inflateInternal with this layout. The bind overloads wrap an existing view. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.ProjectDTO;

public abstract class ItemAutoProjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CheckBox rbCheck;

  @NonNull
  public final View viewCutOff;

  @Bindable
  protected Long mProjectId;

  @Bindable
  protected ProjectDTO mProjectDTO;

  /**
   * The views must be passed in the order the subclass reads them from its mapped slots.
   */
  protected ItemAutoProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, CheckBox rbCheck, View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.rbCheck = rbCheck;
    this.viewCutOff = viewCutOff;
  }

  public abstract void setProjectId(@Nullable Long projectId);

  @Nullable
  public Long getProjectId() {
    return mProjectId;
  }

  public abstract void setProjectDTO(@Nullable ProjectDTO projectDTO);

  @Nullable
  public ProjectDTO getProjectDTO() {
    return mProjectDTO;
  }

  @NonNull
  public static ItemAutoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAutoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoProjectBinding>inflateInternal(inflater, R.layout.item_auto_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAutoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the row detached, with no parent layout parameters.
    return ViewDataBinding.<ItemAutoProjectBinding>inflateInternal(inflater, R.layout.item_auto_project, null, false, component);
  }

  public static ItemAutoProjectBinding bind(@NonNull View view) {
    // Uses the default component, so custom binding adapters must be registered through
    // DataBindingUtil beforehand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAutoProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an item_auto_project layout.
    return (ItemAutoProjectBinding)bind(component, view, R.layout.item_auto_project);
  }
}
