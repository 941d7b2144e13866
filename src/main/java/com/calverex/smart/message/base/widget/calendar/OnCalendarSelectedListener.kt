/*
 * Reports a single date, a start and end pair that may be null, or a cancel.
 */
package com.calverex.smart.message.base.widget.calendar

import java.util.Date

interface OnCalendarSelectedListener {

    fun onDaySelected(date: Date)

    fun onDaysSelected(startDate: Date?, endDate: Date?)

    fun onCancel()
}
