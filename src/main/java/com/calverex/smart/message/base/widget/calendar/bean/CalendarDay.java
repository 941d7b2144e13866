package com.calverex.smart.message.base.widget.calendar.bean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar, made from an instant. Days are equal and ordered by their local date
 * alone; getDate gives back the instant they were made from.
 */
public class CalendarDay implements Serializable, Comparable<CalendarDay> {

    private final long time;
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(Calendar calendar) {
        this(calendar.getTimeInMillis());
    }

    public CalendarDay(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        time = timeInMillis;
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public Date getDate() {
        return new Date(time);
    }

    @Override
    public int compareTo(CalendarDay other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
