/*
 * Holds the fields of a cron-style schedule and builds the second, minute, hour and year parts
 * from a start and an end date-time string. setCronDate splits each string into six integers and
 * turns every start/end pair into "*" for a full range, a single value when both ends match, or
 * "a-b" otherwise. The string setters ignore empty input, so a field keeps whatever it held.
 */
package com.smart.cloud.live.visitor.bean;

import android.text.TextUtils;

import java.util.Arrays;

public class CronBean {
    String second;
    String minute;
    String hour;
    int[] dayOfWeeks;
    int[] dayOfMonths;
    String year;
    Integer apart;
    /**
     * Starts at 1 unless setJobType changes it.
     */
    int jobType = 1;

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int[] getDayOfWeeks() {
        return dayOfWeeks;
    }

    public void setDayOfWeeks(int[] dayOfWeeks) {
        this.dayOfWeeks = dayOfWeeks;
    }

    public int[] getDayOfMonths() {
        return dayOfMonths;
    }

    public void setDayOfMonths(int[] dayOfMonths) {
        this.dayOfMonths = dayOfMonths;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        // Null or empty input is ignored, so a field cannot be cleared through its setter.
        if (TextUtils.isEmpty(second)) return;
        this.second = second;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        if (TextUtils.isEmpty(minute)) return;
        this.minute = minute;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        if (TextUtils.isEmpty(hour)) return;
        this.hour = hour;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        if (TextUtils.isEmpty(year)) return;
        this.year = year;
    }

    public Integer getApart() {
        return apart;
    }

    public void setApart(int apart) {
        this.apart = apart;
    }

    public CronBean setCronDate(String start, String end, boolean isTime) {
        // Returns this unchanged when either bound is missing or shorter than 19 characters, the
        // length of a "yyyy-MM-dd HH:mm:ss" value.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) return this;
        if (start.length() < 19 || end.length() < 19) return this;
        // Splitting on whitespace, dashes and colons yields year, month, day, hour, minute and
        // second at indexes 0 to 5. A non-numeric part throws NumberFormatException, and fewer
        // than six parts makes the indexing below fail.
        int[] startArr = Arrays.stream(start.split("\\s|-|:")).mapToInt(part -> Integer.parseInt(part)).toArray();
        int[] endArr = Arrays.stream(end.split("\\s|-|:")).mapToInt(part -> Integer.parseInt(part)).toArray();
        // Equal years give a single value; different years give "start-end".
        setYear(startArr[0] == endArr[0] ? "" + startArr[0] : startArr[0] + "-" + endArr[0]);
        // When isTime is false, second and minute are both "*" whatever the inputs hold.
        if (isTime) {
            // 0 to 59 covers every second and becomes "*". Seconds 15 and 15 give "15", and 10 and
            // 30 give "10-30".
            if (startArr[5] == 0 && endArr[5] == 59) {
                setSecond("*");
            } else if (startArr[5] == endArr[5]) {
                setSecond("" + startArr[5]);
            } else {
                setSecond(startArr[5] + "-" + endArr[5]);
            }
        } else {
            setSecond("*");
        }
        if (isTime) {
            if (startArr[4] == 0 && endArr[4] == 59) {
                setMinute("*");
            } else if (startArr[4] == endArr[4]) {
                setMinute("" + startArr[4]);
            } else {
                setMinute(startArr[4] + "-" + endArr[4]);
            }
        } else {
            setMinute("*");
        }
        // The hour is always derived, even when isTime is false. Hours 0 and 23 give "*", and 8
        // and 18 give "8-18". Month and day are parsed but never used.
        if (startArr[3] == 0 && endArr[3] == 23) {
            setHour("*");
        } else if (startArr[3] == endArr[3]) {
            setHour("" + startArr[3]);
        } else {
            setHour(startArr[3] + "-" + endArr[3]);
        }

        return this;
    }
}
