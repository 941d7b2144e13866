/*
 * Gives typed access to the views of the item_select_migration_gateway layout and to the
 * MigrationGateWayBean that the layout shows. Each shorter static inflate or bind overload adds
 * the default binding component and calls a fuller overload. The fuller overloads call
 * inflateInternal or the inherited bind with this layout's id. The view fields are fixed when the
 * object is built. The bean lives in mBean, and a concrete subclass implements setBean to store it
 * and refresh the views.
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

import com.smart.cloud.live.device.bean.MigrationGateWayBean;
import com.smart.cloud.live.miya.R;

public abstract class ItemSelectMigrationGatewayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View view3;

  @Bindable
  protected MigrationGateWayBean mBean;

  /**
   * Receives views that have already been found in the inflated hierarchy; _localFieldCount tells
   * the base class how many observed objects the subclass tracks.
   */
  protected ItemSelectMigrationGatewayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView ivDevice, ImageView ivSelectIcon,
      TextView tvDeviceDesc, TextView tvDeviceName, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivDevice = ivDevice;
    this.ivSelectIcon = ivSelectIcon;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvDeviceName = tvDeviceName;
    this.view3 = view3;
  }

  /**
   * The concrete binding stores the bean here and schedules a rebind, so the views change only on
   * a later binding pass.
   */
  public abstract void setBean(@Nullable MigrationGateWayBean bean);

  @Nullable
  public MigrationGateWayBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot go on unchanged, and
    // when attachToRoot is false the caller must add the root view to a parent.
    return ViewDataBinding.<ItemSelectMigrationGatewayBinding>inflateInternal(inflater, R.layout.item_select_migration_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectMigrationGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return ViewDataBinding.<ItemSelectMigrationGatewayBinding>inflateInternal(inflater, R.layout.item_select_migration_gateway, null, false, component);
  }

  public static ItemSelectMigrationGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectMigrationGatewayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an item_select_migration_gateway layout.
    return (ItemSelectMigrationGatewayBinding)bind(component, view, R.layout.item_select_migration_gateway);
  }
}
