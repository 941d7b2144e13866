/*
 * Declares the binding type for the intercom activation layout. It exposes each bound view of
 * activity_intercom_activate as a public final field and holds one bindable HouseTrtcDTO. It also
 * offers static factories that either inflate the layout or bind an existing view. The concrete
 * subclass receives the views through the constructor, implements setHouseTrtc and turns the
 * stored value into view state.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;

/**
 * Callers obtain an instance through inflate or bind, never by direct construction, since the
 * constructor is protected and the class abstract.
 */
public abstract class ActivityIntercomActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableIntercom;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llApplicationRecord;

  @NonNull
  public final LinearLayout llHouseSelect;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvLastCount;

  @NonNull
  public final View viewLine1;

  /**
   * Written only by the subclass setter; getHouseTrtc returns this reference as stored.
   */
  @Bindable
  protected HouseTrtcDTO mHouseTrtc;

  /**
   * Each view argument is one slot of the mapped bindings array, picked by the subclass;
   * _localFieldCount is how many included or observable fields the subclass watches.
   */
  protected ActivityIntercomActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnableIntercom, LayoutTitleBarBindingBinding layoutTitleBarBinding,
      LinearLayout llApplicationRecord, LinearLayout llHouseSelect, RecyclerView rvMember,
      TextView tvCountHint, TextView tvHouseName, TextView tvLastCount, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableIntercom = btnEnableIntercom;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llApplicationRecord = llApplicationRecord;
    this.llHouseSelect = llHouseSelect;
    this.rvMember = rvMember;
    this.tvCountHint = tvCountHint;
    this.tvHouseName = tvHouseName;
    this.tvLastCount = tvLastCount;
    this.viewLine1 = viewLine1;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setHouseTrtc(@Nullable HouseTrtcDTO houseTrtc);

  @Nullable
  public HouseTrtcDTO getHouseTrtc() {
    return mHouseTrtc;
  }

  @NonNull
  public static ActivityIntercomActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_intercom_activate under root, attaching it only when
    // attachToRoot is true, and returns the binding tied to the new views.
    return ViewDataBinding.<ActivityIntercomActivateBinding>inflateInternal(inflater, R.layout.activity_intercom_activate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntercomActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityIntercomActivateBinding>inflateInternal(inflater, R.layout.activity_intercom_activate, null, false, component);
  }

  public static ActivityIntercomActivateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntercomActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind is cast, so the view must come from
    // activity_intercom_activate.
    return (ActivityIntercomActivateBinding)bind(component, view, R.layout.activity_intercom_activate);
  }
}
