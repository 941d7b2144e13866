/*
 * Abstract binding for the item_project_select row: it exposes the row's LinearLayout, two text
 * views and two divider views, plus two bindable variables, a selection string and a ProjectBean.
 * Instances come from the static inflate overloads or from bind on an existing view, all tied to
 * item_project_select. The default component is used when none is given. The subclass implements
 * both setters, and from them it fills tvProject and tvTitle and picks the project text color.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.address.bean.ProjectBean;
import com.smart.cloud.live.community.R;

public abstract class ItemProjectSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Selection key that the subclass compares with the project's id and name; null until set.
   */
  @Bindable
  protected String mSelect;

  /**
   * Row data; its project name and alphabet feed the two text views.
   */
  @Bindable
  protected ProjectBean mProjectBean;

  protected ItemProjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlMain, TextView tvProject, TextView tvTitle, View viewDivider1,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.tvProject = tvProject;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * In the subclass, changing either variable schedules a rebind.
   */
  public abstract void setSelect(@Nullable String select);

  @Nullable
  public String getSelect() {
    return mSelect;
  }

  public abstract void setProjectBean(@Nullable ProjectBean projectBean);

  @Nullable
  public ProjectBean getProjectBean() {
    return mProjectBean;
  }

  @NonNull
  public static ItemProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and returns the binding tied to its root; attachToRoot controls whether the
    // row is added to root.
    return ViewDataBinding.<ItemProjectSelectBinding>inflateInternal(inflater, R.layout.item_project_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays outside any parent.
    return ViewDataBinding.<ItemProjectSelectBinding>inflateInternal(inflater, R.layout.item_project_select, null, false, component);
  }

  public static ItemProjectSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already on the view or creates one for item_project_select.
    return (ItemProjectSelectBinding)bind(component, view, R.layout.item_project_select);
  }
}
