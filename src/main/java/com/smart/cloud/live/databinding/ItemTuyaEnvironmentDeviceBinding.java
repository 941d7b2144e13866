/*
 * Declares the typed binding for the item_tuya_environment_device layout: it holds the root
 * RelativeLayout and three text views as final fields and keeps the bound bean in mBean. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. Those overloads inflate the layout resource through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * ItemTuyaEnvironmentDeviceBindingImpl implements setBean and decides how the bean's values reach
 * the views.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean;

public abstract class ItemTuyaEnvironmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvDpUnit;

  @NonNull
  public final TextView tvDpValue;

  /**
   * Written by the subclass's setBean and returned unchanged by getBean, so it may be null.
   */
  @Bindable
  protected TuyaEnvironmentalDeviceBean mBean;

  /**
   * The view arguments must arrive in the order the subclass reads them from its mapped slots.
   */
  protected ItemTuyaEnvironmentDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlMain, TextView tvDpName, TextView tvDpUnit,
      TextView tvDpValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.tvDpName = tvDpName;
    this.tvDpUnit = tvDpUnit;
    this.tvDpValue = tvDpValue;
  }

  public abstract void setBean(@Nullable TuyaEnvironmentalDeviceBean bean);

  @Nullable
  public TuyaEnvironmentalDeviceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTuyaEnvironmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTuyaEnvironmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTuyaEnvironmentDeviceBinding>inflateInternal(inflater, R.layout.item_tuya_environment_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTuyaEnvironmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTuyaEnvironmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemTuyaEnvironmentDeviceBinding>inflateInternal(inflater, R.layout.item_tuya_environment_device, null, false, component);
  }

  public static ItemTuyaEnvironmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTuyaEnvironmentDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_tuya_environment_device, because the
    // lookup is keyed by that layout id.
    return (ItemTuyaEnvironmentDeviceBinding)bind(component, view, R.layout.item_tuya_environment_device);
  }
}
