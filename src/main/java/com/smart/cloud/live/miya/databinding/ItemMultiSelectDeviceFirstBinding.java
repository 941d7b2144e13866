/*
 * Declares the typed holder for the item_multi_select_device_first layout: four final view
 * references plus one bindable device-info variable. The static inflate and bind methods hand that
 * layout id to the data binding library, which returns the binding object for it; the protected
 * constructor receives views the library has already located. Callers then supply the device info
 * through the abstract setter, which the subclass implements to record the change and schedule a
 * view refresh, while the getter only reads the stored field.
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

import com.smart.cloud.live.miya.R;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;

public abstract class ItemMultiSelectDeviceFirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Latest device info given to the binding; it may be null, and only the subclass setter writes
   * it and marks the views for a refresh.
   */
  @Bindable
  protected MultiControlDevInfoBean mDeviceInfoBean;

  /**
   * Called with views already found in the inflated layout; it only stores them, so the view
   * fields stay fixed for the life of the binding.
   */
  protected ItemMultiSelectDeviceFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView iv1, ImageView ivDevice,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.iv1 = iv1;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Implementations must store the bean in mDeviceInfoBean and schedule a rebind; the views change
   * only when pending bindings run, not at the moment of the call.
   */
  public abstract void setDeviceInfoBean(@Nullable MultiControlDevInfoBean deviceInfoBean);

  @Nullable
  public MultiControlDevInfoBean getDeviceInfoBean() {
    return mDeviceInfoBean;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemMultiSelectDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSelectDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSelectDeviceFirstBinding>inflateInternal(inflater, R.layout.item_multi_select_device_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ItemMultiSelectDeviceFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSelectDeviceFirstBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSelectDeviceFirstBinding>inflateInternal(inflater, R.layout.item_multi_select_device_first, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_multi_select_device_first, using the default
   * component.
   */
  public static ItemMultiSelectDeviceFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSelectDeviceFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ItemMultiSelectDeviceFirstBinding)bind(component, view, R.layout.item_multi_select_device_first);
  }
}
