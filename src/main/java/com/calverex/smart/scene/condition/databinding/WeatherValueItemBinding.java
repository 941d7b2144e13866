/*
 * Holds the weather_value_item layout, whose root is a single TextView, so the root and
 * tvValueStatus are the same object. inflate builds it and bind only checks for null and casts.
 */
package com.calverex.smart.scene.condition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.condition.R;

/** Binding of layout weather_value_item: the row is the operator's label itself. */
public final class WeatherValueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValueStatus;

  private WeatherValueItemBinding(@NonNull TextView rootView, @NonNull TextView tvValueStatus) {
    this.rootView = rootView;
    this.tvValueStatus = tvValueStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done separately so that bind gets the
    // TextView rather than the parent.
    View root = inflater.inflate(R.layout.weather_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherValueItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvValueStatus = (TextView) rootView;
    return new WeatherValueItemBinding(tvValueStatus, tvValueStatus);
  }
}
