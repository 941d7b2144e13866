/*
 * Declares the binding for an address list row. It exposes the row's RelativeLayout, the address
 * TextView and a divider view as final fields. It also holds two bindable variables, a select
 * string and a CityDTO, whose setters the subclass implements. Every inflate overload ends in
 * inflateInternal with item_address_select. The bind overloads wrap a view that is already
 * inflated. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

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

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.CityDTO;

public abstract class ItemAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View viewDivider;

  /**
   * The implementation compares this string with the CityDTO's cityCode to pick the row's text
   * colour. Set it through setSelect so the dirty flag is raised.
   */
  @Bindable
  protected String mSelect;

  @Bindable
  protected CityDTO mCityDTO;

  /**
   * The views arrive already cast from the mapped bindings array. _localFieldCount is the number
   * of observable fields the binding watches, and the implementation passes 0.
   */
  protected ItemAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMain, TextView tvAddress, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.tvAddress = tvAddress;
    this.viewDivider = viewDivider;
  }

  public abstract void setSelect(@Nullable String select);

  @Nullable
  public String getSelect() {
    return mSelect;
  }

  public abstract void setCityDTO(@Nullable CityDTO cityDTO);

  @Nullable
  public CityDTO getCityDTO() {
    return mCityDTO;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component as an Object, which is why this overload is marked deprecated.
    return ViewDataBinding.<ItemAddressSelectBinding>inflateInternal(inflater, R.layout.item_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the row detached, with no layout parameters taken from a parent.
    return ViewDataBinding.<ItemAddressSelectBinding>inflateInternal(inflater, R.layout.item_address_select, null, false, component);
  }

  public static ItemAddressSelectBinding bind(@NonNull View view) {
    // Uses the default component, so custom binding adapters must be registered through
    // DataBindingUtil beforehand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an item_address_select layout.
    return (ItemAddressSelectBinding)bind(component, view, R.layout.item_address_select);
  }
}
