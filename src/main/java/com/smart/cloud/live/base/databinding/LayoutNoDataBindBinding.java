/*
 * Declares the data-bound view of an empty-state layout: a LinearLayout, a TextView and one
 * bindable hint string, with the concrete setter left to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_no_data_bind,
 * using the default binding component when none is passed. getHint returns whatever the subclass
 * setter last stored in mHint.
 */
package com.smart.cloud.live.base.databinding;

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

import com.smart.cloud.live.base.R;

public abstract class LayoutNoDataBindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected String mHint;

  protected LayoutNoDataBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the value in mHint and schedule a rebind.
   */
  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static LayoutNoDataBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the component is handed to
    // the binding for its adapters.
    return ViewDataBinding.<LayoutNoDataBindBinding>inflateInternal(inflater, R.layout.layout_no_data_bind, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBindBinding>inflateInternal(inflater, R.layout.layout_no_data_bind, null, false, component);
  }

  @NonNull
  public static LayoutNoDataBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from this layout, because bind picks the binding class by
    // the given layout id.
    return (LayoutNoDataBindBinding)bind(component, view, R.layout.layout_no_data_bind);
  }
}
