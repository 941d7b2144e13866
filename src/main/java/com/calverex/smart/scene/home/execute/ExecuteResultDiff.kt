/*
 * Tells the list adapter how to diff execute results: rows match by action id, and a matched row
 * rebinds only when its execute status or delay flag changes.
 */
package com.calverex.smart.scene.home.execute

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.execute.model.ActionExecuteResult

internal object ExecuteResultDiff : DiffUtil.ItemCallback<ActionExecuteResult>() {

    override fun areItemsTheSame(
        oldItem: ActionExecuteResult,
        newItem: ActionExecuteResult
    ): Boolean = oldItem.action.id == newItem.action.id

    /**
     * Differences in any other field of the result never trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: ActionExecuteResult,
        newItem: ActionExecuteResult
    ): Boolean = oldItem.executeStatus == newItem.executeStatus && oldItem.underDelay == newItem.underDelay

}
