package com.calverex.smart.personal.archer.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.personal.archer.IArcherGroupDecorator

/**
 * The shown items of a container; each binds its cell to its view. An item is the same while it
 * holds the same cell, and rebinds when its version (bumped by each update of the cell) changes.
 * The difference is worked out on the caller's thread.
 */
abstract class ArcherCellAdapter : ListAdapter<IArcherGroupDecorator.Item, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<IArcherGroupDecorator.Item>() {
        override fun areItemsTheSame(oldItem: IArcherGroupDecorator.Item, newItem: IArcherGroupDecorator.Item) =
            oldItem.cell === newItem.cell && oldItem.cellType == newItem.cellType

        override fun areContentsTheSame(oldItem: IArcherGroupDecorator.Item, newItem: IArcherGroupDecorator.Item) =
            oldItem.version == newItem.version
    }).setBackgroundThreadExecutor { it.run() }.build()
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).cell?.onBindView(holder.itemView)
    }
}
