/*
 * Keeps year, month and day wheels consistent with a date range: a change on the year wheel
 * rebuilds the month wheel, which in turn rebuilds the day wheel, so no month or day outside
 * startValue..endValue or past the month's length is offered. setRange and setDefaultValue drive
 * the same changeMonths, changeDays and relink chain themselves, since WheelView.setDefaultValue
 * tells no listener. The chosen date is read back through the three getSelected methods.
 */
package com.smart.cloud.live.timepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.smart.cloud.live.R;
import com.smart.cloud.live.timepicker.contract.DateFormatter;
import com.smart.cloud.live.timepicker.entity.DateEntity;
import com.smart.cloud.live.timepicker.impl.SimpleDateFormatter;

import java.util.Calendar;

/**
 * Year, month and day wheels linked to each other: the months offered follow the year, and the
 * days follow the month, all within the range set by setRange.
 */
public class DateWheelLayout extends LinearLayout {
    /** Year, month and day wheels. */
    public static final int MODE_YEAR_MONTH_DAY = 0;
    /** Year and month wheels. */
    public static final int MODE_YEAR_MONTH = 1;
    /** Month and day wheels. */
    public static final int MODE_MONTH_DAY = 2;

    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    /**
     * Defaults used until setRange is called: 1 Jan 1900 through the same day fifty years ahead.
     * The constructor applies them.
     */
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.yearOnFuture(50);
    private DateFormatter dateFormatter = new SimpleDateFormatter();
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.wheel_picker_date, this);
        yearWheel = findViewById(R.id.wheel_picker_date_year_wheel);
        monthWheel = findViewById(R.id.wheel_picker_date_month_wheel);
        dayWheel = findViewById(R.id.wheel_picker_date_day_wheel);
        // The lambdas read dateFormatter each time an item is drawn, so a formatter set later
        // takes effect on the next redraw.
        yearWheel.setFormatter(item -> dateFormatter.formatYear((Integer) item));
        monthWheel.setFormatter(item -> dateFormatter.formatMonth((Integer) item));
        dayWheel.setFormatter(item -> dateFormatter.formatDay((Integer) item));
        // Only moves that go through setCurrentPosition, such as drags, reach these listeners. A
        // year change rebuilds the months and, through changeMonths, the days too.
        yearWheel.setOnWheelChangedListener((view, position) -> changeMonths());
        monthWheel.setOnWheelChangedListener((view, position) -> changeDays());
        setRange(startValue, endValue);
    }

    public void setDateMode(int dateMode) {
        // Any value other than the two two-wheel modes shows all three wheels. The month wheel is
        // never hidden.
        int yearVisibility = dateMode == MODE_MONTH_DAY ? GONE : VISIBLE;
        int dayVisibility = dateMode == MODE_YEAR_MONTH ? GONE : VISIBLE;
        yearWheel.setVisibility(yearVisibility);
        findViewById(R.id.wheel_picker_date_year_label).setVisibility(yearVisibility);
        dayWheel.setVisibility(dayVisibility);
        findViewById(R.id.wheel_picker_date_day_label).setVisibility(dayVisibility);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        yearWheel.invalidate();
        monthWheel.invalidate();
        dayWheel.invalidate();
    }

    /**
     * Limits the wheels to the dates from start to end, both included, and selects start.
     */
    public void setRange(DateEntity start, DateEntity end) {
        // Dates are compared as yyyyMMdd numbers, so the two dates may come in either order:
        // 2025-1-1 and 2024-6-1 give start 2024-6-1 and end 2025-1-1.
        startValue = start.toValue() <= end.toValue() ? start : end;
        endValue = start.toValue() <= end.toValue() ? end : start;
        yearWheel.setRange(startValue.getYear(), endValue.getYear(), 1);
        yearWheel.setDefaultValue(startValue.getYear());
        changeMonths();
    }

    /**
     * Selects value, or the nearest end of the range when it lies outside.
     */
    public void setDefaultValue(DateEntity value) {
        // Clamping to the range first means each wheel below is asked for a value it offers.
        DateEntity date = value.toValue() < startValue.toValue() ? startValue
                : value.toValue() > endValue.toValue() ? endValue : value;
        // Order matters: the months must be rebuilt for the new year before the month is set, and
        // the days for the new month before the day is set. With resetWhenLinkage, each rebuild
        // selects its first item, which the next line then overrides.
        yearWheel.setDefaultValue(date.getYear());
        changeMonths();
        monthWheel.setDefaultValue(date.getMonth());
        changeDays();
        dayWheel.setDefaultValue(date.getDay());
    }

    /**
     * Whether a change of year or month selects the first month or day again (true) or keeps the
     * one selected while it is still offered (false).
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return yearWheel.<Integer>getCurrentItem();
    }

    public int getSelectedMonth() {
        return monthWheel.<Integer>getCurrentItem();
    }

    public int getSelectedDay() {
        return dayWheel.<Integer>getCurrentItem();
    }

    private void changeMonths() {
        int year = getSelectedYear();
        // Only the range's first and last years are cut short. With range 2020-3-15..2022-6-10,
        // 2020 offers months 3-12, 2021 offers 1-12 and 2022 offers 1-6.
        int first = year == startValue.getYear() ? startValue.getMonth() : 1;
        int last = year == endValue.getYear() ? endValue.getMonth() : 12;
        relink(monthWheel, first, last);
        changeDays();
    }

    private void changeDays() {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time so only the fields set here count. Calendar months count
        // from 0, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        // This is the month's length in that year, e.g. 29 for February 2024.
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the range example, 2020-3 offers days 15-31, and 2022-6 offers 1 to min(30, 10) = 10.
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            last = Math.min(last, endValue.getDay());
        }
        relink(dayWheel, first, last);
    }

    private void relink(NumberWheelView wheel, int first, int last) {
        // Read before setRange replaces the items. It is null when the wheel holds no items.
        Integer selected = wheel.getCurrentItem();
        wheel.setRange(first, last, 1);
        if (resetWhenLinkage || selected == null) {
            wheel.setDefaultValue(first);
        } else {
            // The old choice is kept, clamped into the new bounds: day 31 becomes 30 when a 30-day
            // month is chosen.
            wheel.setDefaultValue(Math.max(first, Math.min(last, selected)));
        }
    }
}
