/*
 * Holds the check-status image and message text of the weather_custom_view_layout layout under its
 * LinearLayout root. inflate builds the view tree and bind looks up both views by id. If either is
 * absent, bind throws a NullPointerException naming the first missing id, so a built binding never
 * has a null field.
 */
package com.calverex.smart.scene.condition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.scene.condition.R;

/** Binding of layout weather_custom_view_layout: the check mark and timer text at the end of a state row. */
public final class WeatherCustomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final TextView tvMessage;

  private WeatherCustomViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckStatus, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens through
    // addView, because an attaching inflate would return the parent instead of this row.
    View root = inflater.inflate(R.layout.weather_custom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCustomViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // iv_check_status is looked up before tv_message, and id keeps the current one so the error
    // message names the right view.
    missingId: {
      id = R.id.iv_check_status;
      ImageView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WeatherCustomViewLayoutBinding((LinearLayout) rootView, ivCheckStatus, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
