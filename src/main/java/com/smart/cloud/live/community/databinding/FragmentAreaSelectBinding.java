/*
 * Holds typed references to the views of the area selection layout, plus three bindable values
 * that a subclass turns into view state: a city-or-project mode flag, a project name and a city
 * name. Callers get an instance through inflate or bind and then push values through the abstract
 * setters. The protected fields keep the last values set, so the getters can return them.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.community.R;

/**
 * Each view field is assigned once in the constructor and never reassigned, so the references stay
 * valid for the life of the binding.
 */
public abstract class FragmentAreaSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llSelectProject;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewCutOff1;

  @NonNull
  public final View viewCutOff2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null is allowed in all three values, and the getters return whatever the setters last stored,
   * null included.
   */
  @Bindable
  protected Boolean mSelectCity;

  @Bindable
  protected String mProjectName;

  @Bindable
  protected String mCityName;

  protected FragmentAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSelectCity, LinearLayout llSelectProject, TextView tvCancel,
      TextView tvCity, View viewCutOff1, View viewCutOff2, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSelectCity = llSelectCity;
    this.llSelectProject = llSelectProject;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.viewCutOff1 = viewCutOff1;
    this.viewCutOff2 = viewCutOff2;
    this.viewPager2 = viewPager2;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change on the next
   * binding pass rather than inside this call.
   */
  public abstract void setSelectCity(@Nullable Boolean selectCity);

  public abstract void setProjectName(@Nullable String projectName);

  public abstract void setCityName(@Nullable String cityName);

  @Nullable
  public Boolean getSelectCity() {
    return mSelectCity;
  }

  @Nullable
  public String getCityName() {
    return mCityName;
  }

  @Nullable
  public String getProjectName() {
    return mProjectName;
  }

  /**
   * Passes the default binding component on to the four-argument form, which always inflates
   * R.layout.fragment_area_select.
   */
  @NonNull
  public static FragmentAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaSelectBinding>inflateInternal(inflater, R.layout.fragment_area_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaSelectBinding>inflateInternal(inflater, R.layout.fragment_area_select, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the cast assumes the view is the root of this same
   * layout.
   */
  public static FragmentAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAreaSelectBinding)bind(component, view, R.layout.fragment_area_select);
  }
}
