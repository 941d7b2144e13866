// Stand-in for the haibin CalendarView library (no registry serves it): shows the days of one
// month in a grid, starting at the current month, marks the days of the scheme map, tells the
// listener which day is tapped, and moves to the next or previous month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private final GridLayout grid;
    private final TextView title;
    private int shownYear;
    private int shownMonth;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnYearChangeListener onYearChangeListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        showMonth();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        onYearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    /**
     * smoothScroll is ignored in this stub and the month switches at once, while the library
     * animates its month pager when the flag is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    private void moveMonth(int delta) {
        int oldYear = shownYear;
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        showMonth();
        if (shownYear != oldYear && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(shownYear);
        }
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    /** Marks the days of the map (keyed by Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        showMonth();
    }

    public void clearSchemeDate() {
        schemes.clear();
        showMonth();
    }

    private void showMonth() {
        grid.removeAllViews();
        title.setText(String.format(Locale.ROOT, "%04d-%02d", shownYear, shownMonth));
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(shownYear, shownMonth - 1, 1);
        int days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Day 1 always lands in the first column whatever its weekday, with no days of the
        // previous month before it, unlike the library's month view, which lines days up under
        // their weekdays.
        for (int d = 1; d <= days; d++) {
            Calendar calendar = new Calendar();
            calendar.setYear(shownYear);
            calendar.setMonth(shownMonth);
            calendar.setDay(d);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setMinEms(2);
            cell.setText(String.valueOf(d));
            if (schemes.containsKey(calendar.toString())) {
                cell.setTypeface(Typeface.DEFAULT_BOLD);
                cell.setTextColor(Color.rgb(0x00, 0x73, 0xED));
            }
            cell.setOnClickListener(v -> {
                if (onCalendarSelectListener != null) {
                    onCalendarSelectListener.onCalendarSelect(calendar, true);
                }
            });
            grid.addView(cell);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
