/*
 * Holds the views of the gateway-migration layout plus one bindable string, the gateway id, and
 * provides static factories that inflate or bind that layout. The abstract setter is left to a
 * subclass that writes mGateWayId and schedules the view update. getGateWayId only returns the
 * stored value, which stays null until something sets it. Each inflate overload ends in
 * inflateInternal with the same layout resource, using DataBindingUtil's default component when
 * none is given.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

public abstract class ActivityMigrationGatewayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCheckDeviceInfo;

  /**
   * An editable field, so the gateway id can be typed rather than only displayed.
   */
  @NonNull
  public final EditText tvGatewayId;

  @NonNull
  public final TextView tvMigrationGatewayHint;

  @NonNull
  public final TextView tvSelectGateway;

  @Bindable
  protected String mGateWayId;

  protected ActivityMigrationGatewayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding includeTitle, ImageView ivNext,
      LinearLayout llMain, TextView tvCheckDeviceInfo, EditText tvGatewayId,
      TextView tvMigrationGatewayHint, TextView tvSelectGateway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivNext = ivNext;
    this.llMain = llMain;
    this.tvCheckDeviceInfo = tvCheckDeviceInfo;
    this.tvGatewayId = tvGatewayId;
    this.tvMigrationGatewayHint = tvMigrationGatewayHint;
    this.tvSelectGateway = tvSelectGateway;
  }

  /**
   * getGateWayId reads mGateWayId, so an implementation must store the value there for the getter
   * to return it.
   */
  public abstract void setGateWayId(@Nullable String gateWayId);

  @Nullable
  public String getGateWayId() {
    return mGateWayId;
  }

  @NonNull
  public static ActivityMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the created view then has no parent layout parameters.
    return (ActivityMigrationGatewayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_migration_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMigrationGatewayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_migration_gateway, null, false, component);
  }

  public static ActivityMigrationGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMigrationGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMigrationGatewayBinding)bind(component, view, R.layout.activity_migration_gateway);
  }
}
