/*
 * Declares the typed binding for the item_weather layout. It holds thirteen view fields, from the
 * barrier and root ConstraintLayout to the weather, humidity, wind and health-index views, plus
 * three bindable inputs: the weather record, the health index text and a flag for an environmental
 * monitor. Getters return the last values given to the abstract setters, which the subclass
 * implements to set dirty bits and rebind. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that inflate R.layout.item_weather through
 * inflateInternal, and bind wraps an existing view of that layout.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.WeatherDTO;

public abstract class ItemWeatherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivHealthIndexNa;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeatherEmpty;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvHealthIndex;

  @NonNull
  public final TextView tvHealthIndexHint;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final View viewGone;

  /**
   * May be null; the subclass then treats the weather as missing and shows only the empty-weather
   * icon.
   */
  @Bindable
  protected WeatherDTO mWeatherDTO;

  /**
   * When a monitor is present, a null or empty value here makes the subclass show the
   * not-available icon.
   */
  @Bindable
  protected String mHealthIndex;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which hides the health-index text
   * and hint.
   */
  @Bindable
  protected Boolean mHasEnvironmentalMonitor;

  /**
   * The order of the view parameters must match the slot order the subclass reads from its mapped
   * array.
   */
  protected ItemWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, ConstraintLayout clParent, ImageView ivHealthIndexNa, ImageView ivWeather,
      ImageView ivWeatherEmpty, HorizontalScrollView scrollView, TextView tvHealthIndex,
      TextView tvHealthIndexHint, TextView tvHumidity, TextView tvTemperature, TextView tvWeather,
      TextView tvWind, View viewGone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.clParent = clParent;
    this.ivHealthIndexNa = ivHealthIndexNa;
    this.ivWeather = ivWeather;
    this.ivWeatherEmpty = ivWeatherEmpty;
    this.scrollView = scrollView;
    this.tvHealthIndex = tvHealthIndex;
    this.tvHealthIndexHint = tvHealthIndexHint;
    this.tvHumidity = tvHumidity;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.viewGone = viewGone;
  }

  public abstract void setWeatherDTO(@Nullable WeatherDTO weatherDTO);

  @Nullable
  public WeatherDTO getWeatherDTO() {
    return mWeatherDTO;
  }

  public abstract void setHealthIndex(@Nullable String healthIndex);

  @Nullable
  public String getHealthIndex() {
    return mHealthIndex;
  }

  public abstract void setHasEnvironmentalMonitor(@Nullable Boolean hasEnvironmentalMonitor);

  @Nullable
  public Boolean getHasEnvironmentalMonitor() {
    return mHasEnvironmentalMonitor;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, null, false, component);
  }

  public static ItemWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_weather, since the lookup is keyed by that
    // layout id.
    return (ItemWeatherBinding)bind(component, view, R.layout.item_weather);
  }
}
