/*
 * Date helpers built on Calendar, SimpleDateFormat and java.time. They cover current date fields,
 * day counts per month, localized weekday names, and the formatting, parsing and comparison of
 * date strings. Parse failures are caught and turned into a fallback: either the current moment,
 * which those methods use as the Date's starting value, or a fixed default. Each call builds its
 * own formatter, and Calendar.getInstance works in the device's default time zone and locale.
 */
package com.smart.cloud.live.util;

import android.text.TextUtils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * DateUtils 工具类
 */
public class DateUtils {

    /**
     * Returns the length of a 1-based month: 31 or 30 from the switch, 29 for February in leap
     * years and 28 otherwise, and 0 for a month outside 1..12.
     */
    public static int getDayByMonth(int year, int month) {
        int day = 0;
        boolean isLeapYear = false;// 是否为闰年
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400, so 2024 and 2000 are
        // leap years and 1900 is not.
        if (((year % 4 == 0) && !(year % 100 == 0)) || (year % 400 == 0)) {
            isLeapYear = true;
        }
        switch (month) {
            case 3:
            case 5:
            case 8:
            case 10:
            case 1:
            case 7:
            case 12:
                return 31;
            case 2:
                day = isLeapYear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                break;
        }
        return day;
    }

    /**
     * 获取当前年份
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取当前月份
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so adding 1 makes January 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前日
     */
    public static int getCurrentDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前小时（ 24小时制 ）
     */
    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取当前分钟
     */
    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 周日 ->周六
     */
    public static String getCurrentWeekOfMonth() {
        // Returns the localized name of today's weekday, not a week number.
        return getWeek(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday, to localized names
     * through AppHolder; any value outside 1..7 also gives Sunday.
     */
    private static String getWeek(int week) {
        switch (week) {
            case 1:
                return AppHolder.getString(R.string.smart_sunday);
            case 2:
                return AppHolder.getString(R.string.smart_monday);
            case 3:
                return AppHolder.getString(R.string.smart_tuesday);
            case 4:
                return AppHolder.getString(R.string.smart_wednesday);
            case 5:
                return AppHolder.getString(R.string.smart_thursday);
            case 6:
                return AppHolder.getString(R.string.smart_friday);
            case 7:
                return AppHolder.getString(R.string.smart_saturday);
            default:
                return AppHolder.getString(R.string.smart_sunday);
        }
    }

    public static String getSelectWeek(String ymd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(Objects.requireNonNull(sdf.parse(ymd)));
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable date reports Sunday instead of failing.
            return getWeek(1);
        }
        return getWeek(calendar.get(Calendar.DAY_OF_WEEK));
    }


    /**
     * 获取当前 ymd
     */
    public static String getCurrentYMD(int interval) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // interval is in days and may be negative: 0 gives today, -1 yesterday and 1 tomorrow,
        // with month and year rolling over as needed.
        calendar.add(Calendar.DATE, interval);
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取当前 ymd
     */
    public static String getCurrentYMD(int interval, String dateFormat) {
        // dateFormat must be a valid SimpleDateFormat pattern; an invalid one throws
        // IllegalArgumentException here.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, interval);
        return sdf.format(calendar.getTime());
    }

    /**
     * 日期转时间戳,默认 yyyy-MM-dd HH:mm:ss
     */
    public static long dateToStamp(String dateString) {
        return dateToStamp(dateString, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 日期转时间戳
     */
    public static long dateToStamp(String dateString, String dateFormat) {
        long timeStamp = 0;
        // Null or empty input returns 0 without parsing.
        if (dateString == null || "".equals(dateString)) {
            return timeStamp;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        // Starts at the current moment, so a string that fails to parse yields the current time in
        // milliseconds rather than 0.
        Date date = new Date();
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null)
            timeStamp = date.getTime();
        return timeStamp;
    }

    /**
     * 时间戳转日期
     */
    public static String stampToDate(long s, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(new Date(s));
    }

    /**
     * 获取年月对应的日期天数
     */
    public static int getCurrentDayByYearMonth(int year, int zeroBasedMonth) {

        // Day 1 is set first so that moving to a shorter month cannot overflow: on the 31st,
        // setting month 1 (February) would otherwise roll into March. The month is zero-based, so
        // (2024, 1) gives 29.
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.DAY_OF_MONTH, 1);
        rightNow.set(Calendar.YEAR, year);
        rightNow.set(Calendar.MONTH, zeroBasedMonth);
        return rightNow.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 对比时间天数
     * false 已经过第二时间
     * true 未过第二时间
     */
    public static boolean checkTimeWithNow(String oldData) {
        // Returns true when the current moment is at or after midnight of the given yyyy-MM-dd
        // day, that is, when the day is today or earlier. Empty input and a null parse result also
        // give true, and so does an unparsable string, because olderDate then stays at the moment
        // it was created.
        if (oldData == null || "".equals(oldData)) {
            return true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date olderDate = new Date();
        try {
            olderDate = sdf.parse(oldData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (olderDate == null) {
            return true;
        }

        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date());
        long timeDiff = cl.getTime().getTime() - olderDate.getTime();
        return timeDiff >= 0;
    }

    /**
     *  对比时间天数
     * false 第二时间小于第一时间
     * true 第二时间大于第一时间
     *
     * @param time01 第一时间
     * @param time02 第二时间
     */
    public static boolean compareTimeSize(String time01, String time02) {
        if (time01 == null || "".equals(time01) || time02 == null || "".equals(time02)) {
            return false;
        }
        boolean isMore = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date olderDate = new Date();
        Date newDate = new Date();
        try {
            olderDate = sdf.parse(time01);
            newDate = sdf.parse(time02);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (olderDate == null || newDate == null) {
            return false;
        }

        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date());
        // Only a strictly later second day gives true, and equal days give false. If parsing
        // fails, any Date not yet reassigned keeps the moment it was created.
        long timeDiff = newDate.getTime() - olderDate.getTime();
        if (timeDiff > 0) {
            isMore = true;
        }
        return isMore;
    }

    /**
     * 获取对应年月的当前天数
     */
    public static int getTargetDayByYM(int year, int month) {

        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.YEAR, year);
        rightNow.set(Calendar.MONTH, month);
        // Day 0 rolls back to the last day of the previous month, so month acts as 1-based: (2024,
        // 2) sets March, day 0 becomes 29 February, and the result is 29.
        rightNow.set(Calendar.DATE, 0);
        return rightNow.getActualMaximum(Calendar.DATE);
    }

    /**
     * 计算年月日的天数
     */
    public static String getTargetYMDByInterval(String currentYmd, int monthInterval, int dayInterval, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date currentDate = new Date();
        try {
            // A string that fails to parse leaves currentDate at the current moment, so the
            // offsets are then applied to today.
            currentDate = sdf.parse(currentYmd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (currentDate == null) {
            return "";
        }

        Calendar cl = Calendar.getInstance();
        cl.setTime(currentDate);
        // Months are added before days: 2024-01-31 plus one month clamps to 2024-02-29, and plus
        // one day then gives 2024-03-01.
        cl.add(Calendar.MONTH, monthInterval);
        cl.add(Calendar.DATE, dayInterval);
        return sdf.format(cl.getTime());
    }


    /**
     * 获取距离当前天数 当星期周几的时间戳
     */
    public static long getCurrentWeek(int weeks) { //1-7 周日-周六
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // With Monday as the first day, setting DAY_OF_WEEK picks that day within the
        // Monday-to-Sunday week containing today, so 1 (Sunday) means the Sunday at the end of
        // this week.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // 设置这个星期的某天
        calendar.set(Calendar.DAY_OF_WEEK, weeks);
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the timestamp is
        // local midnight of that day; 0 comes back only if parsing fails.
        String weekDate = dateFormat.format(calendar.getTime());
        Date offWeekDate = null;
        try {
            offWeekDate = dateFormat.parse(weekDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return offWeekDate == null ? 0 : offWeekDate.getTime();
    }

    /**
     * 获取距离当前天数，YMD
     */
    public static String getCurrentWeekDate(int weeks, String pattern) { //1-7 周日-周六
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // 设置这个星期的某天
        calendar.set(Calendar.DAY_OF_WEEK, weeks);
        // 设置日期
        return dateFormat.format(calendar.getTime());
    }


    /**
     * 判断两个日期的大小
     */
    public static boolean compareDate(String date1, String date2, String pattern) {
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) return false;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        try {
            LocalDate parsedDate1 = LocalDate.parse(date1, formatter);
            LocalDate parsedDate2 = LocalDate.parse(date2, formatter);
            // True only when date1 is strictly after date2; equal dates, empty input or a parse
            // failure all give false.
            return parsedDate1.isAfter(parsedDate2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断两个日期的大小
     */
    public static boolean compareDate(String date1, String date2) {
        return compareDate(date1, date2, "yyyy-MM-dd");
    }
}
