/*
 * Holds the toolbar and weather list of the weather_list_activity layout under its LinearLayout
 * root. Both inflate overloads funnel into bind, which finds each view by id. If one is absent,
 * bind throws a NullPointerException with the first absent id's resource name, so every field of a
 * built binding is non-null.
 */
package com.calverex.smart.scene.condition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.condition.R;
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar;

/** Binding of layout weather_list_activity: the views its code uses. */
public final class WeatherListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThingCommonToolbar toolbar;

  @NonNull
  public final RecyclerView rvWeatherList;

  private WeatherListActivityBinding(@NonNull LinearLayout rootView, @NonNull ThingCommonToolbar toolbar,
      @NonNull RecyclerView rvWeatherList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvWeatherList = rvWeatherList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes, and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it is the id of the view that was not found.
    // The toolbar is checked first, then rv_weather_list.
    missingId: {
      id = R.id.toolbar;
      ThingCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_weather_list;
      RecyclerView rvWeatherList = rootView.findViewById(id);
      if (rvWeatherList == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WeatherListActivityBinding((LinearLayout) rootView, toolbar, rvWeatherList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
