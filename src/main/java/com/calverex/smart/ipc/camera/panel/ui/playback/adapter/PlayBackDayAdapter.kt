/*
 * Lists the days that have recordings as "month/day" labels, and a tap on a row hands that day's
 * bean to onDayClick. A row is orange when its zero-padded "yyyy-MM-dd" form equals the selected
 * day, and white otherwise. updateData replaces the list without notifying, so rows change on
 * screen only after setSelectTime or another refresh.
 */
package com.calverex.smart.ipc.camera.panel.ui.playback.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDateBean
import java.util.Locale

/** The days with recordings in a row; the selected one ("yyyy-MM-dd") is marked, a tap chooses one. */
class PlayBackDayAdapter(
    private val context: Context,
    private val onDayClick: (PlayBackDateBean) -> Unit
) : RecyclerView.Adapter<PlayBackDayAdapter.DayHolder>() {

    private val days = mutableListOf<PlayBackDateBean>()
    private var selectTime: String? = null

    class DayHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    val isEmpty get() = days.isEmpty()

    fun updateData(list: List<PlayBackDateBean>) {
        days.clear()
        days.addAll(list)
    }

    fun setSelectTime(day: String?) {
        selectTime = day
        // Redraws every row, because the position of the previously selected row is not kept.
        notifyDataSetChanged()
    }

    /**
     * Pads each field so that ("2026","5","7") becomes "2026-05-07" and can equal selectTime. A
     * non-numeric field throws NumberFormatException.
     */
    private fun PlayBackDateBean.dayString() =
        String.format(Locale.US, "%04d-%02d-%02d", year.toInt(), month.toInt(), day.toInt())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(TextView(context).apply {
        gravity = Gravity.CENTER
        setPadding(24, 12, 24, 12)
    })

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val bean = days[position]
        holder.text.text = String.format(Locale.US, "%s/%s", bean.month, bean.day)
        holder.text.setTextColor(if (bean.dayString() == selectTime) Color.rgb(0xff, 0x98, 0x00) else Color.WHITE)
        holder.text.setOnClickListener { onDayClick(bean) }
    }

    override fun getItemCount() = days.size
}
