/*
 * Answers date-picker questions about CalendarDay values: finding the next blocked day after a
 * start, and testing whether a day or span touches invalid, busy or special days. Busy ranges are
 * SelectedDays whose getFirst and getLast act as bounds, and ordering goes through
 * CalendarDay.compareTo except in isContainSpecialDays, which compares the Date values.
 */
package com.calverex.smart.message.base.widget.calendar;

import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay;
import com.calverex.smart.message.base.widget.calendar.bean.SelectedDays;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TimeCalendarUtil {

    /**
     * Returns the earliest invalid or busy day strictly after startDay, or failing that a busy
     * range start, or null. For example, start 10 with invalid [12] and busy [11] sorts to [11,
     * 12] and returns 11.
     */
    public static CalendarDay getNearestDay(CalendarDay startDay, List<CalendarDay> invalidDays,
                                            List<CalendarDay> busyDays, List<SelectedDays<CalendarDay>> busyDaysList) {
        // A new list is sorted so the caller's lists keep their order; invalidDays and busyDays
        // must be non-null because addAll rejects null.
        List<CalendarDay> markedDays = new ArrayList<>();
        markedDays.addAll(invalidDays);
        markedDays.addAll(busyDays);
        Collections.sort(markedDays);
        for (CalendarDay day : markedDays) {
            if (startDay.compareTo(day) < 0) {
                return day;
            }
        }

        // Ranges are scanned in list order, unsorted, so an earlier entry wins even if a later one
        // starts sooner; a range already begun at startDay is skipped.
        if (busyDaysList != null && !busyDaysList.isEmpty()) {
            for (int i = 0; i < busyDaysList.size(); i++) {
                if (startDay.compareTo(busyDaysList.get(i).getFirst()) < 0) {
                    return busyDaysList.get(i).getFirst();
                }
            }
        }
        return null;
    }

    /**
     * Both ends are exclusive: a special day equal to beforeDay or afterDay does not count, and an
     * empty list gives false.
     */
    protected static boolean isContainSpecialDays(CalendarDay beforeDay, CalendarDay afterDay, List<CalendarDay> specialDays) {
        Date beforeDate = beforeDay.getDate();
        Date afterDate = afterDay.getDate();

        for (CalendarDay specialDay : specialDays) {
            if (specialDay.getDate().after(beforeDate) && specialDay.getDate().before(afterDate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts days inclusively from whole 24-hour periods, truncated: the same time one day apart
     * gives 1 + 1 = 2.
     */
    protected int dateDiff(CalendarDay beforeDay, CalendarDay afterDay) {
        String betweenDays = String.valueOf((afterDay.getDate().getTime() - beforeDay.getDate().getTime()) / (1000 * 60 * 60 * 24));
        return Integer.valueOf(betweenDays) + 1;
    }

    /**
     * True only when some range lies strictly inside the span: range 5–7 matches span 4–9 but not
     * span 5–9.
     */
    public static boolean isInBusyDaysListRange(CalendarDay beforeDay, CalendarDay afterDay, List<SelectedDays<CalendarDay>> busyDaysList) {
        if (busyDaysList == null || busyDaysList.isEmpty()) {
            return false;
        } else {
            for (int i = 0; i < busyDaysList.size(); i++) {
                CalendarDay firstDay = busyDaysList.get(i).getFirst();
                CalendarDay lastDay = busyDaysList.get(i).getLast();
                if (beforeDay.compareTo(firstDay) < 0 && afterDay.compareTo(lastDay) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bounds are inclusive here, so a range's first or last day counts as inside.
     */
    public static boolean isInBusyDaysListRange(CalendarDay day, List<SelectedDays<CalendarDay>> busyDaysList) {
        if (busyDaysList == null || busyDaysList.isEmpty()) {
            return false;
        } else {
            for (int i = 0; i < busyDaysList.size(); i++) {
                CalendarDay firstDay = busyDaysList.get(i).getFirst();
                CalendarDay lastDay = busyDaysList.get(i).getLast();
                if (day.compareTo(firstDay) >= 0 && day.compareTo(lastDay) <= 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
