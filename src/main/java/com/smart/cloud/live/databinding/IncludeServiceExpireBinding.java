/*
 * Exposes the two images and the ProjectServiceDTO value of the include_service_expire layout. The
 * constructor stores views that were already located, and the subclass's setter writes
 * mServiceDTO. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.include_service_expire, and the one-argument forms pass the default binding component.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

public abstract class IncludeServiceExpireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivServiceIsExpire;

  @NonNull
  public final ImageView ivServiceNoOpen;

  /**
   * Holds the last value passed to setServiceDTO; null is allowed and is handled as "not opened"
   * by the subclass.
   */
  @Bindable
  protected ProjectServiceDTO mServiceDTO;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable values.
   */
  protected IncludeServiceExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivServiceIsExpire, ImageView ivServiceNoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServiceIsExpire = ivServiceIsExpire;
    this.ivServiceNoOpen = ivServiceNoOpen;
  }

  public abstract void setServiceDTO(@Nullable ProjectServiceDTO serviceDTO);

  @Nullable
  public ProjectServiceDTO getServiceDTO() {
    return mServiceDTO;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeServiceExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeServiceExpireBinding>inflateInternal(inflater, R.layout.include_service_expire, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static IncludeServiceExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeServiceExpireBinding>inflateInternal(inflater, R.layout.include_service_expire, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_service_expire instead of inflating a new one.
   */
  public static IncludeServiceExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeServiceExpireBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeServiceExpireBinding)bind(component, view, R.layout.include_service_expire);
  }
}
