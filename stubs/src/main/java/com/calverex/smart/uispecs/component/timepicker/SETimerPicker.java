// Stand-in for the platform UI kit's start-end time picker: two time pickers; each change reports
// the period as "HH:mm" texts.
package com.calverex.smart.uispecs.component.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Locale;

public class SETimerPicker extends LinearLayout {
    private final TimePicker start;
    private final TimePicker end;
    private OnTimePickerChangeListener listener;

    public SETimerPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        start = new TimePicker(context);
        end = new TimePicker(context);
        addView(start, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(end, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        start.setOnTimeChangedListener((v, h, m) -> changed());
        end.setOnTimeChangedListener((v, h, m) -> changed());
    }

    /** Shows a period given as "HH:mm" texts, in 12- or 24-hour form. */
    public void setStartEndTime(boolean is12Hour, String startTime, String endTime) {
        start.setIs24HourView(!is12Hour);
        end.setIs24HourView(!is12Hour);
        set(start, startTime);
        set(end, endTime);
    }

    public void setOnTimePickerChangeListener(OnTimePickerChangeListener listener) {
        this.listener = listener;
    }

    private static void set(TimePicker picker, String time) {
        if (time == null || !time.matches("\\d{1,2}:\\d{2}")) return;
        String[] parts = time.split(":");
        picker.setHour(Integer.parseInt(parts[0]));
        picker.setMinute(Integer.parseInt(parts[1]));
    }

    private void changed() {
        if (listener != null) {
            listener.onChange(format(start), format(end));
        }
    }

    private static String format(TimePicker picker) {
        return String.format(Locale.US, "%02d:%02d", picker.getHour(), picker.getMinute());
    }
}
