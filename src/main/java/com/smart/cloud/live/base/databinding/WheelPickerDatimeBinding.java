/*
 * Holds the views of a combined date-and-time picker: a LinearLayout root with a DateWheelLayout
 * and a TimeWheelLayout. inflate inflates R.layout.wheel_picker_datime, adds it to a parent only
 * when asked, and calls bind, which finds the date wheel and then the time wheel by ID and throws
 * a NullPointerException naming the first one absent.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.timepicker.widget.DateWheelLayout;
import com.smart.cloud.live.timepicker.widget.TimeWheelLayout;

public final class WheelPickerDatimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DateWheelLayout wheelPickerDateWheel;

    @NonNull
    public final TimeWheelLayout wheelPickerTimeWheel;

    private WheelPickerDatimeBinding(@NonNull LinearLayout rootView,
            @NonNull DateWheelLayout wheelPickerDateWheel,
            @NonNull TimeWheelLayout wheelPickerTimeWheel) {
        this.rootView = rootView;
        this.wheelPickerDateWheel = wheelPickerDateWheel;
        this.wheelPickerTimeWheel = wheelPickerTimeWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, because addView is called on it
        // after inflating.
        View root = inflater.inflate(R.layout.wheel_picker_datime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerDatimeBinding bind(@NonNull View rootView) {
        int id;
        // A break exits with id still set to the lookup that failed, so if the date wheel is
        // missing the time wheel is never searched.
        missingId: {
            id = R.id.wheel_picker_date_wheel;
            DateWheelLayout wheelPickerDateWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerDateWheel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_time_wheel;
            TimeWheelLayout wheelPickerTimeWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerTimeWheel == null) {
                break missingId;
            }

            // Only reached when both views were found; a root that is not a LinearLayout throws
            // ClassCastException.
            return new WheelPickerDatimeBinding((LinearLayout) rootView, wheelPickerDateWheel,
                    wheelPickerTimeWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
