/*
 * Declares the typed view handles and the bindable property list for the contact-property screen,
 * whose layout holds a title bar include, a refresh container and a list view. A subclass supplies
 * setPropertyList. The static inflate and bind helpers create or attach a binding for the
 * activity_contact_property layout, and the forms without a component pass the default one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

import java.util.List;

public abstract class ActivityContactPropertyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final RecyclerView rvContactProperty;

  @NonNull
  public final SmartRefreshLayout srlContactProperty;

  /**
   * Raw list kept by the subclass setter; the getter returns it as stored, which may be null.
   */
  @Bindable
  protected List mPropertyList;

  protected ActivityContactPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBindingBinding includeTitle, RecyclerView rvContactProperty,
      SmartRefreshLayout srlContactProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvContactProperty = rvContactProperty;
    this.srlContactProperty = srlContactProperty;
  }

  /**
   * The subclass stores the list and schedules a rebind that switches visibility by the list's
   * size.
   */
  public abstract void setPropertyList(@Nullable List propertyList);

  @Nullable
  public List getPropertyList() {
    return mPropertyList;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityContactPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactPropertyBinding>inflateInternal(inflater, R.layout.activity_contact_property, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static ActivityContactPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactPropertyBinding>inflateInternal(inflater, R.layout.activity_contact_property, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityContactPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactPropertyBinding)bind(component, view, R.layout.activity_contact_property);
  }
}
