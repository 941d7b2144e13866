/*
 * Declares the view handles and the nullable hasData value for the car-list layout, plus static
 * factories that inflate that layout or bind an existing view of it. The constructor fills the
 * final view fields once, setHasData is left to a subclass, and getHasData reads mHasData back.
 * Each short inflate and bind overload passes on to a deprecated overload, adding the default
 * binding component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityCarListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final SmartRefreshLayout srlCar;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * Written only by a subclass's setHasData and read back by getHasData; null until a value is
   * set.
   */
  @Bindable
  protected Boolean mHasData;

  /**
   * A subclass passes the views in this fixed order, and the local field count goes to the base
   * class unchanged.
   */
  protected ActivityCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCar, ImageView ivCar, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      LinearLayout llNoData, RecyclerView rvCar, SmartRefreshLayout srlCar, TextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCar = btnAddCar;
    this.ivCar = ivCar;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llNoData = llNoData;
    this.rvCar = rvCar;
    this.srlCar = srlCar;
    this.tvPlateNumber = tvPlateNumber;
  }

  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityCarListBinding>inflateInternal(inflater, R.layout.activity_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityCarListBinding>inflateInternal(inflater, R.layout.activity_car_list, null, false, component);
  }

  public static ActivityCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the car-list layout and casts the result to this type.
    return (ActivityCarListBinding)bind(component, view, R.layout.activity_car_list);
  }
}
