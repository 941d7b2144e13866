package com.smart.cloud.live.timepicker.entity;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A calendar date; month and day count from 1.
 */
public class DateEntity implements Serializable {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public static DateEntity today() {
        Calendar calendar = Calendar.getInstance();
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The same day and month, the given number of years from today.
     */
    public static DateEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The date as one comparable number, yyyyMMdd.
     */
    public long toValue() {
        return year * 10000L + month * 100L + day;
    }

    /**
     * Year-month-day with no padding, e.g. 2024-3-5.
     */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
