/*
 * Appends a fixed unit character to each unpadded time number, so hour 9 becomes "9点" and second
 * 30 becomes "30秒".
 */
package com.smart.cloud.live.timepicker.impl;

import com.smart.cloud.live.timepicker.contract.TimeFormatter;

public class UnitTimeFormatter implements TimeFormatter {

    @Override
    public String formatHour(int hour) {
        return hour + "点";
    }

    @Override
    public String formatMinute(int minute) {
        return minute + "分";
    }

    @Override
    public String formatSecond(int second) {
        return second + "秒";
    }
}
