/*
 * Holds the typed view references and two bindable values, a device list and a single device, for
 * the layout activity_my_sub_device. Callers get an instance from one of the inflate overloads or
 * from bind, and each of them resolves to that same layout. Data then goes in through
 * setDeviceList and setDeviceBean. Those setters are abstract, so a concrete subclass stores the
 * value in the protected fields and schedules the view update, while the getters here only read
 * the fields back.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public abstract class ActivityMySubDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceList;

  @NonNull
  public final LayoutNoDataBindBinding includeNoData;

  @NonNull
  public final ImageView ivSubBack;

  @NonNull
  public final ImageView ivSubMore;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final RecyclerView rvSubDevice;

  @NonNull
  public final TextView tvNetDeviceName;

  @NonNull
  public final TextView tvOnlineHint;

  @NonNull
  public final TextView tvOnlineNumber;

  @NonNull
  public final TextView tvSubAddDevice;

  @Bindable
  protected List<DeviceBean> mDeviceList;

  @Bindable
  protected DeviceBean mDeviceBean;

  /**
   * Receives views that are already located, in the order of the field declarations, and hands
   * _localFieldCount to the base class as the number of observed fields.
   */
  protected ActivityMySubDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceList, LayoutNoDataBindBinding includeNoData, ImageView ivSubBack,
      ImageView ivSubMore, ImageView ivTopBackground, RecyclerView rvSubDevice,
      TextView tvNetDeviceName, TextView tvOnlineHint, TextView tvOnlineNumber,
      TextView tvSubAddDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceList = clDeviceList;
    this.includeNoData = includeNoData;
    this.ivSubBack = ivSubBack;
    this.ivSubMore = ivSubMore;
    this.ivTopBackground = ivTopBackground;
    this.rvSubDevice = rvSubDevice;
    this.tvNetDeviceName = tvNetDeviceName;
    this.tvOnlineHint = tvOnlineHint;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvSubAddDevice = tvSubAddDevice;
  }

  public abstract void setDeviceList(@Nullable List<DeviceBean> deviceList);

  @Nullable
  public List<DeviceBean> getDeviceList() {
    return mDeviceList;
  }

  public abstract void setDeviceBean(@Nullable DeviceBean deviceBean);

  @Nullable
  public DeviceBean getDeviceBean() {
    return mDeviceBean;
  }

  @NonNull
  public static ActivityMySubDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; attachToParent decides whether the inflated root is
    // added to parent or parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySubDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_sub_device, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMySubDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySubDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_sub_device, null, false, component);
  }

  public static ActivityMySubDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySubDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_my_sub_device, because the result is cast to
    // this type.
    return (ActivityMySubDeviceBinding)bind(component, view, R.layout.activity_my_sub_device);
  }
}
