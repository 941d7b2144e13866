/*
 * Declares optional hooks for a decorator over a RecyclerView of cells: one watches list changes,
 * two run around the binding of each view holder, and one sets span size. Every hook has a default
 * body, so an implementer overrides only the hooks it needs.
 */
package com.calverex.smart.personal.archer

import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.archer.api.group.IArcherGroup

interface IArcherGroupDecorator {

    interface Item {

        val cell: IArcherCell?

        val cellType: String

        val groupName: String

        val isCell: Boolean

        val isHeaderOrFooter: Boolean

        val group: IArcherGroup?

        val version: Int
    }

    fun onCurrentListChanged(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        previousList: List<Item>,
        currentList: List<Item>
    ) {

    }

    fun onPreBindViewHolder(items: List<Item>, holder: RecyclerView.ViewHolder, position: Int) {

    }

    fun onPostBindViewHolder(items: List<Item>, holder: RecyclerView.ViewHolder, position: Int) {

    }

    fun getSpanSize(
        items: List<Item>,
        localPosition: Int,
        globalPosition: Int,
        spanCount: Int
    ): Int {
        // By default each item takes the full row width, for example 4 spans when spanCount is 4.
        return spanCount
    }
}
