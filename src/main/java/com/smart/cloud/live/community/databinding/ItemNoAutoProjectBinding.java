/*
 * Declares the binding for the item_no_auto_project layout, holding the root ConstraintLayout, a
 * separator view and the ProjectDTO shown, while the setter is left to the subclass. The static
 * inflate and bind factories all route through ViewDataBinding with either the default component
 * or one passed in.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.ProjectDTO;

public abstract class ItemNoAutoProjectBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  public final View viewCutOff;

  @Bindable
  protected ProjectDTO mProjectDTO;

  protected ItemNoAutoProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.viewCutOff = viewCutOff;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the getter below only
   * reads the stored field.
   */
  public abstract void setProjectDTO(ProjectDTO projectDTO);

  public ProjectDTO getProjectDTO() {
    return mProjectDTO;
  }

  @NonNull
  public static ItemNoAutoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoAutoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoAutoProjectBinding>inflateInternal(inflater, R.layout.item_no_auto_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoAutoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoAutoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoAutoProjectBinding>inflateInternal(inflater, R.layout.item_no_auto_project, null, false, component);
  }

  @NonNull
  public static ItemNoAutoProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoAutoProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from item_no_auto_project; the result is cast to this
    // type.
    return (ItemNoAutoProjectBinding)bind(component, view, R.layout.item_no_auto_project);
  }
}
