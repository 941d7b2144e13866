package com.smart.cloud.live.timepicker.contract;

/**
 * Turns the hour, minute and second shown on the time wheels into text.
 */
public interface TimeFormatter {

    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
