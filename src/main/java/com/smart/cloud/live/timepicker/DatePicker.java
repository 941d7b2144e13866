/*
 * Builds a bottom-anchored dialog in code: a row with Cancel and OK, and the date wheels beneath
 * it. Cancel only closes it. OK reads the wheels' selected year, month and day at the time of the
 * tap, passes them to the listener if one is set, and then closes. Callers reach the wheels
 * through getWheelLayout to set them up before showing the dialog.
 */
package com.smart.cloud.live.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.smart.cloud.live.timepicker.contract.OnDatePickedListener;
import com.smart.cloud.live.timepicker.widget.DateWheelLayout;

/**
 * A dialog at the bottom of the screen with the date wheels, Cancel and OK; OK hands the
 * selected date to the OnDatePickedListener and closes the dialog.
 */
public class DatePicker extends Dialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        // Must be called before setContentView; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        wheelLayout = new DateWheelLayout(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (onDatePickedListener != null) {
                // Values are read at the moment of the tap, so whatever the wheels show then is
                // what the listener gets.
                onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
            }
            // Closes the dialog even when no listener is set.
            dismiss();
        });
        // Width 0 with a weight of 1 for each button splits the bar into two equal halves.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(bar);
        // Added after the bar, so the buttons sit above the wheels.
        content.addView(wheelLayout);
        setContentView(content);
        Window window = getWindow();
        // getWindow can return null, so the window is set up only if it exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width across the screen, and only as tall as the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Gives callers the wheels to set up, for example a range or the first value, before show is
     * called.
     */
    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }
}
