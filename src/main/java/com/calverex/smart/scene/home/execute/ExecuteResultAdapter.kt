/*
 * Shows each action's execute result as one row of a RecyclerView list. Submitted lists are diffed
 * with ExecuteResultDiff, so only changed rows rebind. onCreateViewHolder inflates an item binding
 * into an ExecuteResultViewHolder, and onBindViewHolder logs the action id and title, then hands
 * the item to that holder.
 */
package com.calverex.smart.scene.home.execute

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.home.databinding.ExecuteResultItemBinding

/**
 * 执行结果列表的适配器
 */
class ExecuteResultAdapter : ListAdapter<ActionExecuteResult, RecyclerView.ViewHolder>(ExecuteResultDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ExecuteResultItemBinding.inflate(inflater, parent, false)
        return ExecuteResultViewHolder(binding)
    }

    /**
     * The cast to ExecuteResultViewHolder holds because onCreateViewHolder never creates another
     * holder type, whatever viewType it gets.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        L.i(
            TAG, "onBindViewHolder, holder.itemView: ${holder.itemView}, position: $position, bindData name: ${item.action.id} _ ${item.action.title(holder.itemView.context)}"
        )
        (holder as ExecuteResultViewHolder).binding(item)
    }

    companion object {
        const val TAG = "ExecuteResultAdapter"
    }

}
