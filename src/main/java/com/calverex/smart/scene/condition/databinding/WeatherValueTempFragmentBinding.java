/*
 * Holds the operator list, value text, unit text and value seek bar of the
 * weather_value_temp_fragment layout under a LinearLayout root. inflate builds the tree and bind
 * finds the four views by id in a fixed order. On the first absent view, bind throws a
 * NullPointerException naming that id, so a built binding has no null field.
 */
package com.calverex.smart.scene.condition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.condition.R;
import com.calverex.smart.uispecs.component.SeekBar;

/** Binding of layout weather_value_temp_fragment: the views its code uses. */
public final class WeatherValueTempFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWeatherOperator;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueUnit;

  @NonNull
  public final SeekBar sbWeatherValue;

  private WeatherValueTempFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWeatherOperator, @NonNull TextView tvValue, @NonNull TextView tvValueUnit, @NonNull SeekBar sbWeatherValue) {
    this.rootView = rootView;
    this.rvWeatherOperator = rvWeatherOperator;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
    this.sbWeatherValue = sbWeatherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherValueTempFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params without attaching it. Attaching is left
    // to addView so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.weather_value_temp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherValueTempFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run rv_weather_operator, tv_value, tv_value_unit, then sb_weather_value. id
    // keeps the one just tried, so if two are absent, only the earlier one is reported.
    missingId: {
      id = R.id.rv_weather_operator;
      RecyclerView rvWeatherOperator = rootView.findViewById(id);
      if (rvWeatherOperator == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }
      id = R.id.tv_value_unit;
      TextView tvValueUnit = rootView.findViewById(id);
      if (tvValueUnit == null) {
        break missingId;
      }
      id = R.id.sb_weather_value;
      // The seek bar here is the uispecs SeekBar type, so the view with this id must be that class
      // for the assignment to succeed.
      SeekBar sbWeatherValue = rootView.findViewById(id);
      if (sbWeatherValue == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WeatherValueTempFragmentBinding((LinearLayout) rootView, rvWeatherOperator, tvValue, tvValueUnit, sbWeatherValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
