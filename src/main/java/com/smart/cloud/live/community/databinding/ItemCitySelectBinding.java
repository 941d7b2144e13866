/*
 * Declares the typed view handles and two bindable variables for the city selection list row, plus
 * static factories that either inflate item_city_select or attach to a view that already shows it.
 * The concrete subclass implements setSelect and setCityBean. Each stores its value in mSelect or
 * mCityBean and schedules a rebind. The getters here only read those fields back. Callers get an
 * instance through inflate or bind, then set both variables so the row shows the city and whether
 * it matches the selection.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.community.R;

public abstract class ItemCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * The selection to test this row against; the implementation compares it with both the city code
   * and the city name to pick the text color.
   */
  @Bindable
  protected String mSelect;

  @Bindable
  protected CityBean mCityBean;

  /**
   * The views arrive already located in the inflated layout and stay fixed for the binding's
   * lifetime; _localFieldCount passes straight through to ViewDataBinding.
   */
  protected ItemCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlMain, TextView tvCity, TextView tvTitle, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  public abstract void setSelect(@Nullable String select);

  @Nullable
  public String getSelect() {
    return mSelect;
  }

  public abstract void setCityBean(@Nullable CityBean cityBean);

  @Nullable
  public CityBean getCityBean() {
    return mCityBean;
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitySelectBinding>inflateInternal(inflater, R.layout.item_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemCitySelectBinding>inflateInternal(inflater, R.layout.item_city_select, null, false, component);
  }

  public static ItemCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_city_select; the cast assumes the layout resource
    // matches this class.
    return (ItemCitySelectBinding)bind(component, view, R.layout.item_city_select);
  }
}
