/*
 * Shows the outcome of a logged run's actions as rows. ActionResultRow carries the status as an
 * ActionExecuteStatus ordinal, and its succeeded flag drives both colour and icon. The adapter
 * maps known statuses to fixed strings and falls back to the platform message. submitList replaces
 * all rows at once, and a failed row with an id becomes clickable when a callback was given.
 */
package com.calverex.smart.scene.record.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.record.R
import com.calverex.smart.scene.record.databinding.SceneLogsItemReportBinding
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.IconView

/**
 * One action of a logged run, or one member of such an action: what it acted on (id, name), its
 * status (an ActionExecuteStatus ordinal) and the platform's message.
 */
class ActionResultRow(val id: String?, val name: String?, val status: Int, val msg: String?) {
    /** Done, or waiting out its delay. */
    val succeeded: Boolean
        get() = status == ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS.ordinal ||
            status == ActionExecuteStatus.EXECUTE_ACTION_RESULT_DELAY.ordinal
}

/**
 * The rows of a run's actions (or an action's members) on the log's timeline; a failed row opens
 * its failure when onFailedClick is given.
 */
class ActionResultAdapter(
    private val onFailedClick: ((ActionResultRow) -> Unit)? = null
) : RecyclerView.Adapter<ActionResultAdapter.Holder>() {

    private var rows: List<ActionResultRow> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ActionResultRow>) {
        rows = list
        // Every row is redrawn, including the last row's divider, since old and new rows are not
        // diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SceneLogsItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        val binding = holder.binding
        binding.tvTime.visibility = View.GONE
        binding.tvContent.text = row.name ?: row.id
        // An ordinal outside the enum gives null instead of throwing and falls to else with the
        // unlisted statuses, which show msg, or the running text when msg is null.
        binding.tvExecResult.text = when (ActionExecuteStatus.values().getOrNull(row.status)) {
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS -> binding.root.context.getString(R.string.scene_log_result_success)
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_DELAY -> binding.root.context.getString(R.string.scene_log_action_delay)
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_OFFLINE -> binding.root.context.getString(R.string.thing_smart_scene_device_offline)
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_TIME_OUT -> binding.root.context.getString(R.string.thing_smart_scene_feedback_no_respond)
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_REMOVE -> binding.root.context.getString(R.string.thing_smart_scene_device_null)
            else -> row.msg ?: binding.root.context.getString(R.string.scene_log_result_running)
        }
        // A delayed action counts as succeeded, so it gets the tick and the success colour even
        // though its text says delay.
        binding.tvExecResult.setTextColor(if (row.succeeded) ThingTheme.m3 else ThingTheme.m2)
        binding.ivTag.setData(if (row.succeeded) IconView.IconType.TICK else IconView.IconType.WARN, if (row.succeeded) ThingTheme.m3 else ThingTheme.m2)
        // Each row but the last draws the connector: with three rows, positions 0 and 1 show it
        // and 2 hides it; INVISIBLE keeps its space in the layout.
        binding.viewLine.visibility = if (position < rows.size - 1) View.VISIBLE else View.INVISIBLE
        val click = onFailedClick?.takeIf { !row.succeeded && row.id != null }
        // Rows are recycled, so the listener is set on every bind, and it is null when the row is
        // not clickable.
        binding.root.setOnClickListener(click?.let { { _: View -> it(row) } })
        // Set after the listener because setting one makes the view clickable and clearing it does
        // not undo that.
        binding.root.isClickable = click != null
    }

    class Holder(val binding: SceneLogsItemReportBinding) : RecyclerView.ViewHolder(binding.root)
}
