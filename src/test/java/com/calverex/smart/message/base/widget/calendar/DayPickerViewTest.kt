/*
 * Drives the calendar range picker over March 2024, with the 10th marked busy and ranges of 1 to
 * 30 days allowed. Day views are found by a tag equal to a freshly built CalendarDay. Taps are
 * made with performClick, and the controller records each callback as a string in order, so the
 * whole event sequence can be compared at once.
 */
package com.calverex.smart.message.base.widget.calendar

import android.view.View
import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay
import com.calverex.smart.message.base.widget.calendar.bean.DataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DayPickerViewTest {

    /**
     * clear() resets every field before the date is set, so two days built for the same date match
     * regardless of the current time.
     */
    private fun day(date: Int) = CalendarDay(Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, date) })

    @Test
    fun aRangeStopsAtABusyDayAndTappingItsStartAgainClearsIt() {
        val events = mutableListOf<String>()
        val picker = DayPickerView(RuntimeEnvironment.getApplication())
        picker.setParameter(DataModel().apply {
            // The picker starts in March 2024 with monthCount 0.
            yearStart = 2024; monthStart = Calendar.MARCH; monthCount = 0
            leastDaysNum = 1; mostDaysNum = 30; busyDays = listOf(day(10))
        }, object : DatePickerController {
            override fun onDayOfMonthSelected(calendarDay: CalendarDay) { events += "day" }
            override fun onDateRangeSelected(selectedDays: List<CalendarDay>) { events += "range ${selectedDays.size}" }
            override fun alertSelectedFail(even: DatePickerController.FailEven) { events += even.name }
        })
        // An exact 1080 by 3000 measure and layout create the day views that the tag lookup
        // searches.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        picker.layout(0, 0, 1080, 3000)
        // The lookup needs the view's tag to equal the new CalendarDay, and tap returns
        // performClick's result.
        fun tap(date: Int) = picker.findViewWithTag<View>(day(date)).performClick()

        // performClick returns false for the busy 10th, so that view has no click listener and
        // records no event.
        assertEquals(false, tap(10))
        // Tapping the 5th starts a range ("day"); tapping the 12th would span the busy 10th,
        // giving CONTAIN_INVALID.
        tap(5); tap(12)
        // Tapping the 7th then completes 5 to 7, a range of 3 days (5, 6 and 7).
        tap(7)
        assertEquals(listOf("day", "CONTAIN_INVALID", "range 3"), events)
        // Two more taps on the 7th each record "day", and afterwards the selection's start is
        // null.
        tap(7); tap(7)
        assertEquals(listOf("day", "CONTAIN_INVALID", "range 3", "day", "day"), events)
        assertNull(picker.dataModel.selectedDays.first)
    }
}
