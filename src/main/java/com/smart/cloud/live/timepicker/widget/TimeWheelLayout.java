/*
 * Builds a fixed hour, minute and second picker. The three wheels get their ranges and
 * UnitTimeFormatter labels once in the constructor and are not linked to each other.
 */
package com.smart.cloud.live.timepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.smart.cloud.live.R;
import com.smart.cloud.live.timepicker.contract.TimeFormatter;
import com.smart.cloud.live.timepicker.impl.UnitTimeFormatter;

/**
 * Hour, minute and second wheels (0-23, 0-59, 0-59).
 */
public class TimeWheelLayout extends LinearLayout {
    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.wheel_picker_time, this);
        TimeFormatter timeFormatter = new UnitTimeFormatter();
        NumberWheelView hourWheel = findViewById(R.id.wheel_picker_time_hour_wheel);
        NumberWheelView minuteWheel = findViewById(R.id.wheel_picker_time_minute_wheel);
        NumberWheelView secondWheel = findViewById(R.id.wheel_picker_time_second_wheel);
        // The ranges never change. The wheels are held only as locals here, so other code must
        // reach them through their view ids.
        hourWheel.setRange(0, 23, 1);
        minuteWheel.setRange(0, 59, 1);
        secondWheel.setRange(0, 59, 1);
        hourWheel.setFormatter(item -> timeFormatter.formatHour((Integer) item));
        minuteWheel.setFormatter(item -> timeFormatter.formatMinute((Integer) item));
        secondWheel.setFormatter(item -> timeFormatter.formatSecond((Integer) item));
    }
}
