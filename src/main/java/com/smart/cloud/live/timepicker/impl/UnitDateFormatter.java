/*
 * Appends a fixed unit character to each unpadded date number, so month 5 becomes "5月" and year
 * 2024 becomes "2024年".
 */
package com.smart.cloud.live.timepicker.impl;

import com.smart.cloud.live.timepicker.contract.DateFormatter;

public class UnitDateFormatter implements DateFormatter {

    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return month + "月";
    }

    @Override
    public String formatDay(int day) {
        return day + "日";
    }

}
