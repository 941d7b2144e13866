/*
 * Holds the one view of the weather_enum_item layout. The root is a ThingCommonCell, so the root
 * and cellWeatherEnum are the same object. inflate creates the row and bind only checks and casts
 * it, with no id lookups.
 */
package com.calverex.smart.scene.condition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.condition.R;
import com.calverex.smart.uispecs.component.ThingCommonCell;

/** Binding of layout weather_enum_item: the row is the cell itself. */
public final class WeatherEnumItemBinding implements ViewBinding {
  @NonNull
  private final ThingCommonCell rootView;

  @NonNull
  public final ThingCommonCell cellWeatherEnum;

  private WeatherEnumItemBinding(@NonNull ThingCommonCell rootView, @NonNull ThingCommonCell cellWeatherEnum) {
    this.rootView = rootView;
    this.cellWeatherEnum = cellWeatherEnum;
  }

  @Override
  @NonNull
  public ThingCommonCell getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherEnumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, but attaching is left to addView so that bind
    // receives the row itself.
    View root = inflater.inflate(R.layout.weather_enum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherEnumItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a ThingCommonCell.
    ThingCommonCell cellWeatherEnum = (ThingCommonCell) rootView;
    return new WeatherEnumItemBinding(cellWeatherEnum, cellWeatherEnum);
  }
}
