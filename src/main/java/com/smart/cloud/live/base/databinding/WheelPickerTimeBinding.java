/*
 * Binds the views of the wheel_picker_time layout (a LinearLayout root holding hour, minute and
 * second number wheels, their three text labels and a meridiem wheel) into typed final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id and builds the instance through the private constructor. Callers then reach the views through
 * the public fields and getRoot, with no further findViewById calls.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.timepicker.widget.NumberWheelView;
import com.smart.cloud.live.timepicker.widget.WheelView;

public final class WheelPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wheelPickerTimeHourLabel;

  @NonNull
  public final NumberWheelView wheelPickerTimeHourWheel;

  @NonNull
  public final WheelView wheelPickerTimeMeridiemWheel;

  @NonNull
  public final TextView wheelPickerTimeMinuteLabel;

  @NonNull
  public final NumberWheelView wheelPickerTimeMinuteWheel;

  @NonNull
  public final TextView wheelPickerTimeSecondLabel;

  @NonNull
  public final NumberWheelView wheelPickerTimeSecondWheel;

  private WheelPickerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wheelPickerTimeHourLabel, @NonNull NumberWheelView wheelPickerTimeHourWheel,
      @NonNull WheelView wheelPickerTimeMeridiemWheel, @NonNull TextView wheelPickerTimeMinuteLabel,
      @NonNull NumberWheelView wheelPickerTimeMinuteWheel,
      @NonNull TextView wheelPickerTimeSecondLabel,
      @NonNull NumberWheelView wheelPickerTimeSecondWheel) {
    this.rootView = rootView;
    this.wheelPickerTimeHourLabel = wheelPickerTimeHourLabel;
    this.wheelPickerTimeHourWheel = wheelPickerTimeHourWheel;
    this.wheelPickerTimeMeridiemWheel = wheelPickerTimeMeridiemWheel;
    this.wheelPickerTimeMinuteLabel = wheelPickerTimeMinuteLabel;
    this.wheelPickerTimeMinuteWheel = wheelPickerTimeMinuteWheel;
    this.wheelPickerTimeSecondLabel = wheelPickerTimeSecondLabel;
    this.wheelPickerTimeSecondWheel = wheelPickerTimeSecondWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are used when
   * the root is created.
   */
  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the root is added by hand
    // below so that bind always receives the layout root itself and not the parent, and passing
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.wheel_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerTimeBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the id that failed. The seven views are checked in a fixed order, so only the
    // first missing one is reported; for example, if both labels for minute and second are absent,
    // only the minute label is named.
    missingId: {
      id = R.id.wheel_picker_time_hour_label;
      TextView wheelPickerTimeHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeHourLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_hour_wheel;
      NumberWheelView wheelPickerTimeHourWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeHourWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_meridiem_wheel;
      WheelView wheelPickerTimeMeridiemWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeMeridiemWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_label;
      TextView wheelPickerTimeMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeMinuteLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_wheel;
      NumberWheelView wheelPickerTimeMinuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeMinuteWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_label;
      TextView wheelPickerTimeSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeSecondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_wheel;
      NumberWheelView wheelPickerTimeSecondWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeSecondWheel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new WheelPickerTimeBinding((LinearLayout) rootView, wheelPickerTimeHourLabel,
          wheelPickerTimeHourWheel, wheelPickerTimeMeridiemWheel, wheelPickerTimeMinuteLabel,
          wheelPickerTimeMinuteWheel, wheelPickerTimeSecondLabel, wheelPickerTimeSecondWheel);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing hour wheel is reported by a name ending in id/wheel_picker_time_hour_wheel rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
