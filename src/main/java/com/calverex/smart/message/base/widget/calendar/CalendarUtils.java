package com.calverex.smart.message.base.widget.calendar;

import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay;

import java.util.Date;
import java.util.List;

public class CalendarUtils {

    /** True when one of the special days lies strictly between the two dates. */
    public static boolean isContainSpecialDays(Date startDate, Date endDate, List<CalendarDay> specialDays) {
        return specialDays != null && TimeCalendarUtil.isContainSpecialDays(
                new CalendarDay(startDate.getTime()), new CalendarDay(endDate.getTime()), specialDays);
    }
}
