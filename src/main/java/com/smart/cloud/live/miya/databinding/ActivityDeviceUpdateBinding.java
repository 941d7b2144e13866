/*
 * Declares the typed handle for the device-update screen layout. It holds one final field per
 * identified view, the two included layouts as nested bindings, and two nullable UpgradeInfoBean
 * slots. Callers get an instance only through the static inflate or bind factories, which pass
 * R.layout.activity_device_update to the data binding runtime. The concrete subclass in this
 * package fills every field through the protected constructor and implements the two setters. The
 * getters simply return whatever those setters last stored.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;

/**
 * Abstract so that the layout-specific subclass can own the dirty-flag logic, while callers
 * compile against the public view fields and factories declared here.
 */
public abstract class ActivityDeviceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBindBinding includeNoData;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final LinearLayout llNoUpdate;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RelativeLayout rlUpdate;

  /**
   * Views suffixed 1 and 2 form two parallel sets of the same kinds of text (info, version, latest
   * version, description, file size).
   */
  @NonNull
  public final TextView tvFirmwareInfo1;

  @NonNull
  public final TextView tvFirmwareInfo2;

  @NonNull
  public final TextView tvFirmwareLatestVersion1;

  @NonNull
  public final TextView tvFirmwareLatestVersion2;

  @NonNull
  public final TextView tvFirmwareVersion1;

  @NonNull
  public final TextView tvFirmwareVersion2;

  @NonNull
  public final TextView tvOtaVersionInfo;

  @NonNull
  public final TextView tvStartUpdate;

  @NonNull
  public final TextView tvUpdateDesc1;

  @NonNull
  public final TextView tvUpdateDesc2;

  @NonNull
  public final TextView tvUpdateFileSize1;

  @NonNull
  public final TextView tvUpdateFileSize2;

  @NonNull
  public final TextView tvUpdateFirmwareInfo1;

  @NonNull
  public final TextView tvUpdateFirmwareInfo2;

  @NonNull
  public final View view1;

  /**
   * Backing field returned by getUpgradeInfo1; only the subclass setter writes it, and it stays
   * null until that setter is called.
   */
  @Bindable
  protected UpgradeInfoBean mUpgradeInfo1;

  @Bindable
  protected UpgradeInfoBean mUpgradeInfo2;

  /**
   * Stores each view reference the subclass resolved from the inflated tree; _localFieldCount
   * tells the base how many observable local fields the subclass tracks.
   */
  protected ActivityDeviceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBindBinding includeNoData, LayoutTitleBarBindingBinding includeTitle,
      LinearLayout llNoUpdate, LinearLayout llUpdate, RelativeLayout rlUpdate,
      TextView tvFirmwareInfo1, TextView tvFirmwareInfo2, TextView tvFirmwareLatestVersion1,
      TextView tvFirmwareLatestVersion2, TextView tvFirmwareVersion1, TextView tvFirmwareVersion2,
      TextView tvOtaVersionInfo, TextView tvStartUpdate, TextView tvUpdateDesc1,
      TextView tvUpdateDesc2, TextView tvUpdateFileSize1, TextView tvUpdateFileSize2,
      TextView tvUpdateFirmwareInfo1, TextView tvUpdateFirmwareInfo2, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoData = includeNoData;
    this.includeTitle = includeTitle;
    this.llNoUpdate = llNoUpdate;
    this.llUpdate = llUpdate;
    this.rlUpdate = rlUpdate;
    this.tvFirmwareInfo1 = tvFirmwareInfo1;
    this.tvFirmwareInfo2 = tvFirmwareInfo2;
    this.tvFirmwareLatestVersion1 = tvFirmwareLatestVersion1;
    this.tvFirmwareLatestVersion2 = tvFirmwareLatestVersion2;
    this.tvFirmwareVersion1 = tvFirmwareVersion1;
    this.tvFirmwareVersion2 = tvFirmwareVersion2;
    this.tvOtaVersionInfo = tvOtaVersionInfo;
    this.tvStartUpdate = tvStartUpdate;
    this.tvUpdateDesc1 = tvUpdateDesc1;
    this.tvUpdateDesc2 = tvUpdateDesc2;
    this.tvUpdateFileSize1 = tvUpdateFileSize1;
    this.tvUpdateFileSize2 = tvUpdateFileSize2;
    this.tvUpdateFirmwareInfo1 = tvUpdateFirmwareInfo1;
    this.tvUpdateFirmwareInfo2 = tvUpdateFirmwareInfo2;
    this.view1 = view1;
  }

  /**
   * Implemented by the subclass, which decides whether storing the bean also schedules a rebind.
   */
  public abstract void setUpgradeInfo1(@Nullable UpgradeInfoBean upgradeInfo1);

  @Nullable
  public UpgradeInfoBean getUpgradeInfo1() {
    return mUpgradeInfo1;
  }

  public abstract void setUpgradeInfo2(@Nullable UpgradeInfoBean upgradeInfo2);

  @Nullable
  public UpgradeInfoBean getUpgradeInfo2() {
    return mUpgradeInfo2;
  }

  /**
   * Inflates with no parent and the global default component; the caller must still place
   * getRoot() into a hierarchy, for example with setContentView.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the inflated tree detached.
    return ViewDataBinding.<ActivityDeviceUpdateBinding>inflateInternal(inflater, R.layout.activity_device_update, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root at once; with false, root is used only to
   * create the layout parameters.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceUpdateBinding>inflateInternal(inflater, R.layout.activity_device_update, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_device_update instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from activity_device_update, so that the runtime
    // returns this binding type.
    return (ActivityDeviceUpdateBinding)bind(component, view, R.layout.activity_device_update);
  }
}
