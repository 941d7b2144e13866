/*
 * Checks how DateWheelLayout clamps and links its wheels inside a date range, and that
 * DatePicker's OK button hands the selected date to its listener.
 */
package com.smart.cloud.live.timepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.smart.cloud.live.timepicker.entity.DateEntity;
import com.smart.cloud.live.timepicker.widget.DateWheelLayout;
import com.smart.cloud.live.timepicker.widget.NumberWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateWheelLayoutTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void wheelsFollowTheRangeAndTheMonth() {
        DateWheelLayout layout = new DateWheelLayout(activity);
        layout.setRange(DateEntity.target(2024, 2, 10), DateEntity.target(2025, 3, 5));
        layout.setResetWhenLinkage(false);

        // 2020-01-01 lies before the range start, so the selection is pulled up to 2024-2-10 and
        // the day wheel starts at 10.
        layout.setDefaultValue(DateEntity.target(2020, 1, 1));
        assertEquals("2024-2-10", layout.getSelectedYear() + "-" + layout.getSelectedMonth() + "-" + layout.getSelectedDay());
        NumberWheelView days = layout.findViewById(com.smart.cloud.live.R.id.wheel_picker_date_day_wheel);
        assertEquals(20, days.getData().size()); // 10..29 in a leap February

        // December 31 is chosen inside 2024; once the year wheel moves to 2025, the month and day
        // must fall back to the range end, 2025-3-5.
        layout.setDefaultValue(DateEntity.target(2024, 12, 31));
        NumberWheelView years = layout.findViewById(com.smart.cloud.live.R.id.wheel_picker_date_year_wheel);
        years.setCurrentPosition(1); // 2025 offers January to March only, and keeps the day within March 5
        assertEquals(3, layout.getSelectedMonth());
        assertEquals(5, layout.getSelectedDay());
    }

    @Test
    public void okHandsOnTheSelectedDate() {
        DatePicker picker = new DatePicker(activity);
        picker.getWheelLayout().setRange(DateEntity.target(2024, 1, 1), DateEntity.target(2030, 1, 1));
        picker.getWheelLayout().setDefaultValue(DateEntity.target(2026, 7, 15));
        int[] picked = new int[3];
        // The listener packs the date into one int, so 2026*10000 + 7*100 + 15 = 20260715.
        picker.setOnDatePickedListener((year, month, day) -> picked[0] = year * 10000 + month * 100 + day);
        picker.show();

        // The bar is the first child of the wheel layout's parent, and its second child is clicked
        // as the OK button.
        LinearLayout bar = (LinearLayout) ((LinearLayout) picker.getWheelLayout().getParent()).getChildAt(0);
        ((Button) bar.getChildAt(1)).performClick();
        assertEquals(20260715, picked[0]);
    }
}
