/*
 * Formats date parts as plain digits: month and day below 10 get a leading zero, and years below
 * 1000 have 1000 added.
 */
package com.smart.cloud.live.timepicker.impl;

import com.smart.cloud.live.timepicker.contract.DateFormatter;

public class SimpleDateFormatter implements DateFormatter {

    @Override
    public String formatYear(int year) {
        if (year < 1000) {
            year += 1000;
        }
        return "" + year;
    }

    @Override
    public String formatMonth(int month) {
        return (month < 10 ? "0" : "") + month;
    }

    @Override
    public String formatDay(int day) {
        return (day < 10 ? "0" : "") + day;
    }
}
