/*
 * The adapter holds the whole list SceneLogsActivity submits and redraws all of it on each submit.
 * A row's LogStatus.type is its view type. Day rows inflate the day layout, whose embedded report
 * item is bound to the same binding class, and other rows inflate the report item alone.
 * onBindViewHolder fills time, message and result, colours the result text and icon by the run's
 * status, and draws the connecting line only towards a following row of the same day.
 */
package com.calverex.smart.scene.record.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.record.R
import com.calverex.smart.scene.record.databinding.SceneLogsItemReportBinding
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.IconView

/**
 * The log's runs on a timeline, the first run of each day under that day's heading; a tap opens
 * the run.
 */
class SceneLogsAdapter(private val onLogClick: (LogStatus) -> Unit) : RecyclerView.Adapter<SceneLogsAdapter.Holder>() {

    private var logs: List<LogStatus> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<LogStatus>) {
        // Each submit replaces the list wholesale, including when a page is appended at the end,
        // so every row is rebound.
        logs = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = logs.size

    /**
     * The type is LOG_TYPE_DAY or LOG_TYPE_RUN, as SceneLogsViewModel assigns it.
     */
    override fun getItemViewType(position: Int) = logs[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than LOG_TYPE_DAY gets a plain report row with no day view.
        if (viewType != SceneLogsViewModel.LOG_TYPE_DAY) {
            return Holder(SceneLogsItemReportBinding.inflate(inflater, parent, false), null)
        }
        val day = inflater.inflate(R.layout.scene_logs_item_day, parent, false)
        // Binding the embedded item_report lets both kinds share one binding in onBindViewHolder,
        // while the day view becomes the holder's root.
        return Holder(SceneLogsItemReportBinding.bind(day.findViewById(R.id.item_report)), day)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val log = logs[position]
        val binding = holder.binding
        // Only day holders have a dayView, so run rows skip this. A month "03" and day "14" give
        // "03-14 " followed by the weekend field.
        holder.dayView?.findViewById<TextView>(R.id.tv_day)?.text = "${log.month}-${log.day} ${log.weekend}"
        // The date's time of day, in the device's 12/24-hour style.
        binding.tvTime.text = log.date?.substringAfter(' ')
        binding.tvContent.text = log.executeMessage
        val failed = log.executeResult == ExecuteStatus.EXECUTE_FAILURE_TYPE.value
        val context = binding.root.context
        binding.tvExecResult.text = when (log.executeResult) {
            // A failure shows its own message when non-empty, else the generic fail string. A
            // status of 2, or any value other than 0 and 1, shows running.
            ExecuteStatus.EXECUTE_FAILURE_TYPE.value -> log.execResultMsg?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.fail)
            ExecuteStatus.EXECUTE_SUCCESS_TYPE.value -> context.getString(R.string.scene_log_result_success)
            else -> context.getString(R.string.scene_log_result_running)
        }
        // One colour serves both the result text and the icon.
        val color = when (log.executeResult) {
            ExecuteStatus.EXECUTE_FAILURE_TYPE.value -> ThingTheme.m2
            ExecuteStatus.EXECUTE_SUCCESS_TYPE.value -> ThingTheme.m3
            else -> ThingTheme.m4
        }
        binding.tvExecResult.setTextColor(color)
        // Only a failure gets the warning icon, and success and running both get the tick.
        binding.ivTag.setData(if (failed) IconView.IconType.WARN else IconView.IconType.TICK, color)
        // The line joins the runs of one day.
        val nextSameDay = position < logs.size - 1 && logs[position + 1].type != SceneLogsViewModel.LOG_TYPE_DAY
        // For rows [day, run, day], row 0 shows the line and row 1 hides it, because row 2 starts
        // a new day. The last row hides it too. INVISIBLE keeps the view's space in the layout.
        binding.viewLine.visibility = if (nextSameDay) View.VISIBLE else View.INVISIBLE
        (holder.dayView ?: binding.root).setOnClickListener { onLogClick(log) }
    }

    /**
     * The holder's root is the day view when there is one, else the report item's root, and that
     * root is what receives the row's click.
     */
    class Holder(val binding: SceneLogsItemReportBinding, val dayView: View?) : RecyclerView.ViewHolder(dayView ?: binding.root)
}
