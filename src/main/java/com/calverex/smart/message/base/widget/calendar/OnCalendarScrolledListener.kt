/*
 * A functional interface, so a Kotlin lambda that takes a Date can implement it directly.
 */
package com.calverex.smart.message.base.widget.calendar

import java.util.Date

fun interface OnCalendarScrolledListener {
    fun onDayScrolled(date: Date)
}
