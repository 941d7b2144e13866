/*
 * Holds the one view of the weather_list_item layout. Its root is a ThingCommonCell, so the root
 * and cellWeatherList are one object. inflate creates the row and bind checks it for null and
 * casts it.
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

/** Binding of layout weather_list_item: the row is the cell itself. */
public final class WeatherListItemBinding implements ViewBinding {
  @NonNull
  private final ThingCommonCell rootView;

  @NonNull
  public final ThingCommonCell cellWeatherList;

  private WeatherListItemBinding(@NonNull ThingCommonCell rootView, @NonNull ThingCommonCell cellWeatherList) {
    this.rootView = rootView;
    this.cellWeatherList = cellWeatherList;
  }

  @Override
  @NonNull
  public ThingCommonCell getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent set the root's layout params. addView then
    // attaches it when asked, so bind still sees the row.
    View root = inflater.inflate(R.layout.weather_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ThingCommonCell.
    ThingCommonCell cellWeatherList = (ThingCommonCell) rootView;
    return new WeatherListItemBinding(cellWeatherList, cellWeatherList);
  }
}
