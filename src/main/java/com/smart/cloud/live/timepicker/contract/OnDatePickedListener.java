package com.smart.cloud.live.timepicker.contract;

/**
 * Told the date that the user confirms in a DatePicker; month and day count from 1.
 */
public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
