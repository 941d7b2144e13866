package com.smart.cloud.live.timepicker.contract;

/**
 * Turns the year, month and day shown on the date wheels into text.
 */
public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
