/*
 * Shows condition kinds in a ListAdapter using the platform's one-line item layout. Submitted
 * lists are diffed by ConditionItemDiff, which matches rows by type and rebinds a row when the
 * items differ by equality.
 */
package com.calverex.smart.scene.construct.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.model.condition.ConditionItem

/** One row per condition kind, named; a tap hands the kind to [onItemClick]. */
internal class DetailConditionAdapter(
    private val onItemClick: (ConditionItem) -> Unit
) : ListAdapter<ConditionItem, RecyclerView.ViewHolder>(ConditionItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        // The holder keeps no fields; binding works on the item view directly.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView as TextView).apply {
            setText(item.nameRes)
            // Disabled rows are dimmed but stay clickable; the callback decides what a tap on them
            // does.
            alpha = if (item.disable == true) 0.4f else 1f
            setOnClickListener { onItemClick(item) }
        }
    }

    private object ConditionItemDiff : DiffUtil.ItemCallback<ConditionItem>() {
        override fun areItemsTheSame(oldItem: ConditionItem, newItem: ConditionItem) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: ConditionItem, newItem: ConditionItem) = oldItem == newItem
    }
}
