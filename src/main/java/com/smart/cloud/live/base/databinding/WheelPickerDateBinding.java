/*
 * Holds the views of a date picker: a LinearLayout root with a label TextView and a
 * NumberWheelView for each of day, month and year. inflate inflates R.layout.wheel_picker_date,
 * attaches it to a parent only on request, and calls bind. bind looks up the six children by ID in
 * a fixed order (day label, day wheel, month label, month wheel, year label, year wheel) and stops
 * at the first that is missing, throwing a NullPointerException with that ID's resource name.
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

public final class WheelPickerDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each label and wheel is public and final, set once through bind after a successful lookup,
     * so callers can use them without null checks.
     */
    @NonNull
    public final TextView wheelPickerDateDayLabel;

    @NonNull
    public final NumberWheelView wheelPickerDateDayWheel;

    @NonNull
    public final TextView wheelPickerDateMonthLabel;

    @NonNull
    public final NumberWheelView wheelPickerDateMonthWheel;

    @NonNull
    public final TextView wheelPickerDateYearLabel;

    @NonNull
    public final NumberWheelView wheelPickerDateYearWheel;

    private WheelPickerDateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView wheelPickerDateDayLabel,
            @NonNull NumberWheelView wheelPickerDateDayWheel,
            @NonNull TextView wheelPickerDateMonthLabel,
            @NonNull NumberWheelView wheelPickerDateMonthWheel,
            @NonNull TextView wheelPickerDateYearLabel,
            @NonNull NumberWheelView wheelPickerDateYearWheel) {
        this.rootView = rootView;
        this.wheelPickerDateDayLabel = wheelPickerDateDayLabel;
        this.wheelPickerDateDayWheel = wheelPickerDateDayWheel;
        this.wheelPickerDateMonthLabel = wheelPickerDateMonthLabel;
        this.wheelPickerDateMonthWheel = wheelPickerDateMonthWheel;
        this.wheelPickerDateYearLabel = wheelPickerDateYearLabel;
        this.wheelPickerDateYearWheel = wheelPickerDateYearWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelPickerDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards, so a null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.wheel_picker_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerDateBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and a break carries the failing ID out to the error
        // below. Example: if the month wheel is absent, both day views are found, the search stops
        // at wheel_picker_date_month_wheel, and the year views are never looked up.
        missingId: {
            id = R.id.wheel_picker_date_day_label;
            TextView wheelPickerDateDayLabel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerDateDayLabel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_date_day_wheel;
            NumberWheelView wheelPickerDateDayWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerDateDayWheel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_date_month_label;
            TextView wheelPickerDateMonthLabel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerDateMonthLabel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_date_month_wheel;
            NumberWheelView wheelPickerDateMonthWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerDateMonthWheel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_date_year_label;
            TextView wheelPickerDateYearLabel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerDateYearLabel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_date_year_wheel;
            NumberWheelView wheelPickerDateYearWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerDateYearWheel == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new WheelPickerDateBinding((LinearLayout) rootView, wheelPickerDateDayLabel,
                    wheelPickerDateDayWheel, wheelPickerDateMonthLabel, wheelPickerDateMonthWheel,
                    wheelPickerDateYearLabel, wheelPickerDateYearWheel);
        }
        // getResourceName turns the numeric ID into its resource name for the message; an ID these
        // resources do not know makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
