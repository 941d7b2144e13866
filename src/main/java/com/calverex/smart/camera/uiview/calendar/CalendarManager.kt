package com.calverex.smart.camera.uiview.calendar

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.calverex.smart.camera.uiview.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** A calendar to choose one of the days ("yyyy-MM-dd") that hold recordings. */
class CalendarManager(private val context: Context) {
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var dialog: DatePickerDialog? = null
    private var zone: TimeZone = TimeZone.getDefault()
    private val selected = Calendar.getInstance()
    private val usableDays = mutableMapOf<String, List<String>>()
    private var onChoose: ((Int, Int, Int, Boolean, Int, String?) -> Unit)? = null
    private var operateListener: OnCalenderOperateListener? = null

    /** The panel's calendar, laid out for a screen [screenWidth] pixels wide. */
    constructor(context: Context, screenWidth: Int) : this(context)

    /** The calendar's month buttons and its today and cancel buttons. */
    interface OnCalenderOperateListener {
        fun onPreMonthClick(year: Int, month: Int)
        fun onNextMonthClick(year: Int, month: Int)
        fun onTodayClick()
        fun cancel()
    }

    /** The day chosen last, "yyyy-MM-dd". */
    var chooseDayString: String? = null
        private set

    /** Whether the days of the shown month are still being asked for. */
    var isQuery = false
        private set

    val curYear get() = selected.get(Calendar.YEAR)

    /** 1..12 */
    val curMonth get() = selected.get(Calendar.MONTH) + 1

    /** The selected day, "yyyy-MM-dd". */
    val selectedDayString: String get() = dayString(selected)

    val todayString: String get() = getTodayString2()

    fun getTodayString2(): String = dayString(Calendar.getInstance(zone))

    private fun dayString(c: Calendar) =
        String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))

    /** The start of [day] ("yyyy-MM-dd") in the device zone, as the date picker reads its limits. */
    private fun deviceDayMillis(day: String): Long =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day)!!.time

    fun setTimeZone(zone: TimeZone) {
        this.zone = zone
        format.timeZone = zone
        selected.timeZone = zone
    }

    fun resetSelectCurrentDay() {
        selected.timeInMillis = System.currentTimeMillis()
        chooseDayString = selectedDayString
    }

    /** [month] is 1..12. */
    fun setCurrentSelectedDay(year: Int, month: Int, day: Int) {
        selected.set(year, month - 1, day)
        chooseDayString = selectedDayString
    }

    /** Told (year, month 1..12, day, whether the day holds no recording, 0 to close, the day). */
    fun setOnChooseListener(listener: (Int, Int, Int, Boolean, Int, String?) -> Unit) {
        onChoose = listener
    }

    fun setOnCalenderShiftListener(listener: OnCalenderOperateListener) {
        operateListener = listener
    }

    fun setQuery(query: Boolean) {
        isQuery = query
    }

    /** Days with recordings by month ("yyyy-MM" to days "dd"); the calendar opens on them. */
    fun addUsableDays(days: Map<String, List<String>>) {
        usableDays.putAll(days)
        if (dialog?.isShowing != true) showDays()
    }

    fun isUsableDay(year: Int, month: Int, day: Int) =
        usableDays[String.format(Locale.US, "%04d-%02d", year, month)]?.any { it.toInt() == day } == true

    private fun showDays() {
        dialog = DatePickerDialog(context, { _, year, month, day ->
            val chosen = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            onChoose?.invoke(year, month + 1, day, !isUsableDay(year, month + 1, day), 0, chosen)
        }, curYear, curMonth - 1, selected.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.maxDate = System.currentTimeMillis()
            setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.ipc_calendar_today)) { _, _ ->
                operateListener?.onTodayClick()
            }
            setOnCancelListener { operateListener?.cancel() }
            show()
        }
    }

    /** Shows the calendar on [selectedDay], between the first and last of [days]. */
    fun show(days: List<String>, selectedDay: String?, onChoose: (CalendarManager, String) -> Unit) {
        val shown = Calendar.getInstance(zone).apply { (selectedDay ?: days.lastOrNull())?.let { time = format.parse(it)!! } }
        dialog = DatePickerDialog(context, { _, year, month, day ->
            val chosen = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            chooseDayString = chosen
            onChoose(this, chosen)
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).apply {
            days.firstOrNull()?.let { datePicker.minDate = deviceDayMillis(it) }
            days.lastOrNull()?.let { datePicker.maxDate = deviceDayMillis(it) + 24 * 3600 * 1000L - 1 }
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
