/*
 * Holds the ten views of the item_common_schedule_device layout together with one nullable
 * UndoneDTO variable that drives them. Callers get an instance through inflate or bind and then
 * pass data in with setUndoneDTO. The concrete subclass stores the value, marks it dirty and
 * schedules a rebind, while getUndoneDTO only reads the stored field back. All inflate and bind
 * overloads use the same layout resource, and the shorter ones supply the default binding
 * component.
 */
package com.smart.cloud.live.databinding;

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

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.UndoneDTO;

public abstract class ItemCommonScheduleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivScheduleEmpty;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvScheduleEmpty;

  @NonNull
  public final TextView tvScheduleNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected UndoneDTO mUndoneDTO;

  protected ItemCommonScheduleDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetail, ConstraintLayout clMain,
      ImageView ivScheduleEmpty, TextView tvContent, TextView tvNum, TextView tvSchedule,
      TextView tvScheduleEmpty, TextView tvScheduleNumber, TextView tvType, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.clMain = clMain;
    this.ivScheduleEmpty = ivScheduleEmpty;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvSchedule = tvSchedule;
    this.tvScheduleEmpty = tvScheduleEmpty;
    this.tvScheduleNumber = tvScheduleNumber;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  /**
   * Left abstract so the subclass can pair the assignment with dirty marking and a rebind; writing
   * the field directly would not refresh the views.
   */
  public abstract void setUndoneDTO(@Nullable UndoneDTO undoneDTO);

  @Nullable
  public UndoneDTO getUndoneDTO() {
    // Returns the last value passed to setUndoneDTO, or null before any call.
    return mUndoneDTO;
  }

  @NonNull
  public static ItemCommonScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemCommonScheduleDeviceBinding>inflateInternal(inflater, R.layout.item_common_schedule_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemCommonScheduleDeviceBinding>inflateInternal(inflater, R.layout.item_common_schedule_device, null, false, component);
  }

  public static ItemCommonScheduleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonScheduleDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_common_schedule_device layout, since the binding is
    // looked up by that layout id.
    return (ItemCommonScheduleDeviceBinding)bind(component, view, R.layout.item_common_schedule_device);
  }
}
