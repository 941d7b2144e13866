/*
 * Declares the binding type for the intercom activation check layout. It exposes each bound view
 * of activity_intercom_activate_check as a public final field and holds two bindable variables, a
 * Boolean activate and a HouseTrtcDTO. It also offers static factories that either inflate the
 * layout or bind an existing view. A concrete subclass implements both setters and maps the
 * variables onto view state.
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
 * Instances come only from the static factories, as the class is abstract and its constructor
 * protected.
 */
public abstract class ActivityIntercomActivateCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableIntercom;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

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
   * Nullable Boolean; set through setActivate and returned unchanged by getActivate.
   */
  @Bindable
  protected Boolean mActivate;

  /**
   * Set through setHouseTrtc; getHouseTrtc returns this reference as stored.
   */
  @Bindable
  protected HouseTrtcDTO mHouseTrtc;

  /**
   * Every view argument is taken from the subclass's mapped bindings array and stored in the
   * matching final field.
   */
  protected ActivityIntercomActivateCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEnableIntercom,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, LinearLayout llHouseSelect,
      RecyclerView rvMember, TextView tvCountHint, TextView tvHouseName, TextView tvLastCount,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableIntercom = btnEnableIntercom;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llHouseSelect = llHouseSelect;
    this.rvMember = rvMember;
    this.tvCountHint = tvCountHint;
    this.tvHouseName = tvHouseName;
    this.tvLastCount = tvLastCount;
    this.viewLine1 = viewLine1;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating views at once.
   */
  public abstract void setActivate(@Nullable Boolean activate);

  @Nullable
  public Boolean getActivate() {
    return mActivate;
  }

  /**
   * Like setActivate, this defers view updates to the next binding pass.
   */
  public abstract void setHouseTrtc(@Nullable HouseTrtcDTO houseTrtc);

  @Nullable
  public HouseTrtcDTO getHouseTrtc() {
    return mHouseTrtc;
  }

  @NonNull
  public static ActivityIntercomActivateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomActivateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_intercom_activate_check under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityIntercomActivateCheckBinding>inflateInternal(inflater, R.layout.activity_intercom_activate_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntercomActivateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomActivateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned views are detached.
    return ViewDataBinding.<ActivityIntercomActivateCheckBinding>inflateInternal(inflater, R.layout.activity_intercom_activate_check, null, false, component);
  }

  public static ActivityIntercomActivateCheckBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntercomActivateCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast, so the view must come from
    // activity_intercom_activate_check.
    return (ActivityIntercomActivateCheckBinding)bind(component, view, R.layout.activity_intercom_activate_check);
  }
}
