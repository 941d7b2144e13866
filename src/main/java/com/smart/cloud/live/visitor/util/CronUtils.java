/*
 * Builds and reads the six-field cron strings (second, minute, hour, day of month, month, day of
 * week) for visitor periods, and turns them into display text. createCronExpression writes the
 * time fields from CronBean plus one of three day patterns chosen by jobType. The parse methods
 * split on whitespace and read back the time fields, field 3 or field 5. getCronTimeDesc combines
 * them into a label made of a day phrase followed by an HH:mm-HH:mm range, preferring day of week
 * over day of month over every day.
 */
package com.smart.cloud.live.visitor.util;

import android.text.TextUtils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.visitor.bean.CronBean;
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CronUtils {
    //cron定时规则
    //例：*号表示以秒的为单位，每秒都执行一次。
    public static String createCronExpression(CronBean cronBean) {
        // A null second, minute or hour becomes "*". Every field is followed by a space, so the
        // result ends with a trailing space.
        StringBuilder sb = new StringBuilder("");
        sb.append(cronBean.getSecond() == null ? "*" : cronBean.getSecond()).append(" ");
        sb.append(cronBean.getMinute() == null ? "*" : cronBean.getMinute()).append(" ");
        sb.append(cronBean.getHour() == null ? "*" : cronBean.getHour()).append(" ");
        // jobType 1 (only when apart is null) and any unknown type append "* * ?" for day of
        // month, month and day of week. Type 3 sets day of month to "?" and lists weekdays; for
        // example, second 0, minute 0, hour 8-17 and weeks 1 and 2 give "0 0 8-17 ? * 1,2 ".
        if (cronBean.getJobType() == 1) {
            if (cronBean.getApart() == null) {
                sb.append("* * ? ");
            }
        } else if (cronBean.getJobType() == 3) {
            sb.append("? * ");
            for (int i = 0; i < cronBean.getDayOfWeeks().length; i++) {
                if (i == 0) {
                    sb.append(cronBean.getDayOfWeeks()[i]);
                } else {
                    sb.append(",");
                    sb.append(cronBean.getDayOfWeeks()[i]);
                }
            }
            sb.append(" ");
        } else if (cronBean.getJobType() == 2) {
            // The month days go into field 3 and day of week becomes "?"; for example, days 5 and
            // 20 at 0 0 8 give "0 0 8 5,20 * ? ".
            for (int i = 0; i < cronBean.getDayOfMonths().length; i++) {
                if (i == 0) {
                    sb.append(cronBean.getDayOfMonths()[i]);
                } else {
                    sb.append(",");
                    sb.append(cronBean.getDayOfMonths()[i]);
                }
            }
            sb.append(" * ? ");
        } else {
            sb.append("* * ? ");
        }
        return sb.toString();
    }

    /**
     * Reads fields 0 to 2 and returns "start end", each as HH:mm:ss, built hour first, then
     * minute, then second. A range such as "8-17" gives its low end to start and its high end to
     * end, a single value goes to both, and "*" or "?" gives "00". For example, "0 30 8-17 ? *
     * 1,2" gives "08:30:00 17:30:00".
     */
    public static String parseTimeCronExpression(String cronExpression) {
        if (TextUtils.isEmpty(cronExpression)) {
            return "";
        }
        StringBuilder startTime = new StringBuilder();
        StringBuilder endTime = new StringBuilder();
        // Splits on each single whitespace character, so two spaces in a row produce an empty
        // field. Trailing empty fields are dropped, so the trailing space from
        // createCronExpression is harmless.
        String[] crons = cronExpression.split("\\s");
        if (crons.length < 3) {
            return "";
        }
        if (!"*".equals(crons[2]) && !"?".equals(crons[2])) {
            String[] hour = crons[2].split("-");
            startTime.append(getFormatTime(hour[0])).append(":");
            if (hour.length < 2) {
                endTime.append(getFormatTime(hour[0])).append(":");
            } else {
                endTime.append(getFormatTime(hour[1])).append(":");
            }
        } else {//hour
            startTime.append("00").append(":");
            endTime.append("00").append(":");
        }
        if (!"*".equals(crons[1]) && !"?".equals(crons[1])) {
            String[] minute = crons[1].split("-");
            startTime.append(getFormatTime(minute[0])).append(":");
            if (minute.length < 2) {
                endTime.append(getFormatTime(minute[0])).append(":");
            } else {
                endTime.append(getFormatTime(minute[1])).append(":");
            }
        } else {//min
            startTime.append("00").append(":");
            endTime.append("00").append(":");
        }
        if (!"*".equals(crons[0]) && !"?".equals(crons[0])) {
            String[] second = crons[0].split("-");
            startTime.append(getFormatTime(second[0]));
            if (second.length < 2) {
                endTime.append(getFormatTime(second[0]));
            } else {
                endTime.append(getFormatTime(second[1]));
            }
        } else {//sec
            startTime.append("00");
            endTime.append("00");
        }
        return startTime + " " + endTime;
    }

    /**
     * Returns the comma-separated values of field 5; for example, "1,3" gives ["1","3"]. Empty
     * input, fewer than six fields, or "*" or "?" give an empty array.
     */
    public static String[] paraDayOfWeekCornExpression(String cronExpression) {
        if (TextUtils.isEmpty(cronExpression)) {
            return new String[0];
        }
        String[] crons = cronExpression.split("\\s");
        if (crons.length < 6) {
            return new String[0];
        }
        String dayOfWeek = crons[5];
        if ("*".equals(dayOfWeek) || "?".equals(dayOfWeek)) {
            return new String[0];
        } else {
            return dayOfWeek.split(",");
        }
    }

    /**
     * Same as the day-of-week parser but reads field 3, so four fields are enough.
     */
    public static String[] paraDayOfMonthCornExpression(String cronExpression) {
        if (TextUtils.isEmpty(cronExpression)) {
            return new String[0];
        }
        String[] crons = cronExpression.split("\\s");
        if (crons.length < 4) {
            return new String[0];
        }
        String dayOfMonth = crons[3];
        if ("*".equals(dayOfMonth) || "?".equals(dayOfMonth)) {
            return new String[0];
        } else {
            return dayOfMonth.split(",");
        }
    }

    public static String getCronTimeDesc(String cronExpression) {
        if (TextUtils.isEmpty(cronExpression)) {
            return "";
        }
        String time = "";
        String[] dates = parseTimeCronExpression(cronExpression).split(" ");
        // Keeps only HH:mm of each time, and an end time with "00" minutes is shown as ":59". So
        // "08:00:00 17:00:00" gives "08:00-17:59", while "17:30" stays as is. If either part is
        // shorter than five characters, the time stays empty.
        if (dates.length > 1 && dates[0].length() >= 5 && dates[1].length() >= 5) {
            String endTime = dates[1].substring(0, 5);
            if(endTime.endsWith("00")){
                endTime = endTime.substring(0,3)+"59";
            }
            time = dates[0].substring(0, 5) + "-" +endTime;
        }
        StringBuilder desc = new StringBuilder();

        // Day of week takes priority: a fixed phrase from getWeekDescByArray wins. Otherwise each
        // day is named through getWeek and joined with "、" after the weekly prefix, and the time
        // follows with no separator.
        String[] weekDates = paraDayOfWeekCornExpression(cronExpression);
        if (weekDates.length > 0) {
            String weekDesc = getWeekDescByArray(weekDates);
            if (!TextUtils.isEmpty(weekDesc)) {
                return desc.append(weekDesc).append(time).toString();
            }
            desc.append("每周");
            for (int i = 0; i < weekDates.length; i++) {
                if (i == weekDates.length - 1) {
                    desc.append(getWeek(weekDates[i]));
                } else {
                    desc.append(getWeek(weekDates[i])).append("、");
                }
            }
            return desc.append(time).toString();
        }

        // Month days come next, joined with "、" with the day marker after the last one. If neither
        // field is set, the label is the every-day prefix plus the time.
        String[] monthDates = paraDayOfMonthCornExpression(cronExpression);
        if (monthDates.length > 0) {
            desc.append("每月");
            for (int i = 0; i < monthDates.length; i++) {
                if (i == monthDates.length - 1) {
                    desc.append(monthDates[i]).append("号");
                } else {
                    desc.append(monthDates[i]).append("、");
                }
            }
            return desc.append(time).toString();
        }
        return desc.append("每天").append(time).toString();
    }

    /**
     * Pads a single-digit value to two digits ("8" becomes "08"); 10 and above are returned
     * unchanged. Non-numeric text becomes an empty string, leaving only the ":" separator.
     */
    private static String getFormatTime(String hour) {
        try {
            int hours = Integer.parseInt(hour);
            if (hours < 10) {
                return "0" + hours;
            } else {
                return hour;
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Maps "1" to "7" to the Chinese day names Monday through Sunday; any other value gives an
     * empty string.
     */
    private static String getWeek(String week) {
        switch (week) {
            case "1":
                return "一";
            case "2":
                return "二";
            case "3":
                return "三";
            case "4":
                return "四";
            case "5":
                return "五";
            case "6":
                return "六";
            case "7":
                return "日";
            default:
                return "";
        }
    }

    /**
     * Every entry must parse as an integer. Text such as "1-5" throws NumberFormatException, which
     * getCronTimeDesc does not catch.
     */
    public static String getWeekDescByArray(String[] weeks) {
        int[] intArray = Arrays.stream(weeks).mapToInt(Integer::parseInt).toArray();
        return getWeekDesc(intArray);
    }

    /**
     * Only checked beans count, in list order, and getTime() supplies each day number.
     */
    public static String getWeekDescByList(List<VisitorPeriodBean> list) {
        List<VisitorPeriodBean> selectList = list.stream().filter(VisitorPeriodBean::isChecked).collect(Collectors.toList());
        int[] intArray = new int[selectList.size()];
        for (int i = 0; i < selectList.size(); i++) {
            intArray[i] = selectList.get(i).getTime();
        }
        return getWeekDesc(intArray);
    }

    /**
     * Seven or more entries give "every day" without checking their values. Exactly [6, 7] in that
     * order gives "day off", so [7, 6] does not match. Five entries with no 6 or 7 give "workday".
     * Everything else, including null or empty, returns an empty string, so callers fall back to
     * listing the days.
     */
    private static String getWeekDesc(int[] weeks) {
        if (weeks != null && weeks.length > 0) {
            if (weeks.length >= 7) {
                return AppHolder.getString(R.string.visitor_every_day);
            } else if (weeks.length == 2 && weeks[0] == 6 && weeks[1] == 7) {
                return AppHolder.getString(R.string.visitor_day_off);
            } else if (weeks.length == 5) {
                boolean containsWeekend = false;
                for (int week : weeks) {
                    if (week == 6 || week == 7) {
                        containsWeekend = true;
                        break;
                    }
                }
                if (!containsWeekend) {
                    return AppHolder.getString(R.string.visitor_workday);
                }
            }
        }
        return "";
    }
}
