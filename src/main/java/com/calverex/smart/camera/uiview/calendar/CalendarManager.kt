package com.calverex.smart.camera.uiview.calendar

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A calendar to choose one of the days ("yyyy-MM-dd") that hold recordings. */
class CalendarManager(private val context: Context) {
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var dialog: DatePickerDialog? = null

    /** The day chosen last, "yyyy-MM-dd". */
    var chooseDayString: String? = null
        private set

    /** Shows the calendar on [selectedDay], between the first and last of [days]. */
    fun show(days: List<String>, selectedDay: String?, onChoose: (CalendarManager, String) -> Unit) {
        val shown = Calendar.getInstance().apply { (selectedDay ?: days.lastOrNull())?.let { time = format.parse(it)!! } }
        dialog = DatePickerDialog(context, { _, year, month, day ->
            val chosen = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            chooseDayString = chosen
            onChoose(this, chosen)
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).apply {
            days.firstOrNull()?.let { datePicker.minDate = format.parse(it)!!.time }
            days.lastOrNull()?.let { datePicker.maxDate = format.parse(it)!!.time + 24 * 3600 * 1000L - 1 }
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
