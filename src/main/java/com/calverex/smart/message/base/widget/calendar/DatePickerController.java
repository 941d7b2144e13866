package com.calverex.smart.message.base.widget.calendar;

import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay;

import java.util.List;

/** What DayPickerView reports as days are tapped. */
public interface DatePickerController {

    /** Why a tapped end day gave no range. */
    enum FailEven {
        /** A busy or invalid day lies in the range. */
        CONTAIN_INVALID,
        NO_REACH_LEAST_DAYS,
        NO_REACH_MOST_DAYS
    }

    /** A single day was picked, or (in range mode) a range was started or cleared. */
    void onDayOfMonthSelected(CalendarDay calendarDay);

    /** A range was completed: every day from its first to its last. */
    void onDateRangeSelected(List<CalendarDay> selectedDays);

    void alertSelectedFail(FailEven even);
}
