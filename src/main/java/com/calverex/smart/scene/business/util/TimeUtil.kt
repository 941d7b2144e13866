package com.calverex.smart.scene.business.util

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Times of the scene logs as text.
 */
object TimeUtil {
    /** The date with its year and the time of day, in the device's 12/24-hour style. */
    fun formatY(context: Context, time: Long): String =
        format(time, if (DateFormat.is24HourFormat(context)) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd hh:mm a")

    /** A duration in seconds as hours, minutes and seconds ("1h 2min 5s"; parts that are 0 left out). */
    fun secondToShowText(seconds: Int): String {
        val parts = listOf(seconds / 3600 to "h", seconds % 3600 / 60 to "min", seconds % 60 to "s")
        return parts.filter { it.first > 0 }.joinToString(" ") { "${it.first}${it.second}" }.ifEmpty { "0s" }
    }

    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** The weekday's name of a date (month 1-12). */
    fun formatWeekDayString(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance().apply { set(year, month - 1, day) }
        return SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.time)
    }
}
