/*
 * Static date helpers for the calendar widget: formatting and parsing with SimpleDateFormat,
 * day-count arithmetic, localized AM/PM labels from string resources, and month or day offsets
 * done with Calendar. No state is shared between calls; each method creates its own formatter or
 * Calendar where it needs one, using the default time zone and, unless a locale is passed, the
 * default locale.
 */
package com.calverex.smart.message.base.widget.calendar;

import android.content.Context;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.message.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    private static final String TAG = "TimeUtil";

    /**
     * Returns the full weekday name in the default locale, for example Monday in English.
     */
    public static String getWeekDay(long times) {
        Date date = new Date(times);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");
        String weekDay = dateFormat.format(date);
        return weekDay;
    }

    /**
     * Any failure, such as a pattern SimpleDateFormat rejects, yields null instead of an
     * exception, so callers must handle null.
     */
    public static String formatDate(long time, String format, Locale locale) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
            return dateFormat.format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDateYMD(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Returns null when the text does not match yyyy/MM/dd; the parse error is only logged.
     */
    public static Date parseDateYMD(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            L.d(TAG, e.getMessage());
        }
        return d;
    }

    /**
     * Uses the 12-hour clock with no marker, so 14:05 becomes 02:05; getDateAmPm supplies the
     * morning or afternoon label.
     */
    public static String formatDateHM(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Reads the AM_PM field in the default time zone and maps it to the app's localized label.
     */
    public static String getDateAmPm(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        switch (calendar.get(Calendar.AM_PM)) {
            case Calendar.AM:
                return context.getString(R.string.thing_ui_tool_clanedar_calendar_day_am);
            case Calendar.PM:
                return context.getString(R.string.thing_ui_tool_clanedar_calendar_day_pm);
            default:
                return "";
        }
    }

    /**
     * Returns whole 24-hour periods from day1 to day2, truncated toward zero and negative when
     * day2 is earlier; a 36-hour gap gives 1.
     */
    public static int getDayCount(Date day1, Date day2) {
        long dayCount;//相差的天数
        GregorianCalendar gc1 = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        gc1.setTime(day1);
        gc2.setTime(day2);
        dayCount = (gc2.getTimeInMillis() - gc1.getTimeInMillis()) / (1000 * 60 * 60 * 24);
        return Integer.valueOf(String.valueOf(dayCount));
    }

    /**
     * Both instants are shifted by their local zone offset so the gap follows wall-clock time,
     * then counted inclusively: the same day gives 1, and midnight on the 1st to midnight on the
     * 3rd gives 2 + 1 = 3.
     */
    protected static int getDateDiff(Date beforeDay, Date afterDay) {
        TimeZone tz = TimeZone.getDefault();
        long after = afterDay.getTime() + tz.getOffset(afterDay.getTime());
        long before = beforeDay.getTime() + tz.getOffset(beforeDay.getTime());
        String s = String.valueOf((after - before) / (1000 * 60 * 60 * 24));
        return Integer.valueOf(s) + 1;
    }

    /**
     * Matches on year and day-of-year in the default time zone, so the time of day is ignored.
     */
    public static boolean IsToday(Date date) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar newTime = Calendar.getInstance();
        newTime.setTime(date);
        if (newTime.get(Calendar.YEAR) == today.get(Calendar.YEAR) && newTime.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Moves to day 1 of the same month, keeping the time of day.
     */
    public static Date getFirstDayDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        return calendar.getTime();
    }

    /**
     * Keeps the time of day, so 10:30 on 3 Feb in a non-leap year becomes 10:30 on 28 Feb.
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //设置为当前月最后一天
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime();
    }

    /**
     * Returns the first day of the month monthNum months after date's month, e.g. 15 Jan with 2
     * gives 1 Mar; negative values move back.
     */
    public static Date getLastDayOfMonthAfterMonths(Date date, int monthNum) {
        Date firstDayDateOfMonth = getFirstDayDateOfMonth(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDayDateOfMonth);
        calendar.add(Calendar.MONTH, monthNum);
        return calendar.getTime();
    }

    /**
     * Adds calendar days rather than fixed milliseconds, so month and year rollovers are handled,
     * e.g. 30 Jan plus 3 gives 2 Feb; negative counts go back.
     */
    public static Date getDayAfterDays(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return calendar.getTime();
    }
}
