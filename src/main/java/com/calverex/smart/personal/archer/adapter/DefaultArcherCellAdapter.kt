/*
 * Gives each distinct cellType string its own integer view type and keeps the first cell seen for
 * that type, so that cell creates the views for the type. Binding and list-change events go to the
 * optional decorator around the base adapter's own handling. RecyclerView calls getItemViewType
 * before onCreateViewHolder, so the map is filled before any holder is created.
 */
package com.calverex.smart.personal.archer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.personal.archer.IArcherGroupDecorator

open class DefaultArcherCellAdapter(private val groupDecorator: IArcherGroupDecorator? = null) :
    ArcherCellAdapter() {

    private val cellTypeToViewType = mutableMapOf<String, Int>()

    private val viewTypeToCell = mutableMapOf<Int, IArcherCell?>()

    private var index = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = viewTypeToCell[viewType]?.onCreateView(parent)
        // When no cell is stored for the view type, or the cell returns no view, an empty
        // placeholder View is used, so holder creation never fails.
        return if (view == null) ArcherCellViewHolder(View(parent.context))
        else ArcherCellViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        groupDecorator?.onPreBindViewHolder(currentList, holder, position)
        super.onBindViewHolder(holder, position)
        groupDecorator?.onPostBindViewHolder(currentList, holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val cellType = item.cellType
        // View types follow order of first appearance, so cellTypes A, B, A get 0, 1, 0. A later
        // cell of a known type does not replace the stored cell.
        return cellTypeToViewType.getOrPut(cellType) {
            val viewType = index++
            viewTypeToCell[viewType] = item.cell
            viewType
        }
    }

    override fun onCurrentListChanged(
        previousList: List<IArcherGroupDecorator.Item>,
        currentList: List<IArcherGroupDecorator.Item>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        groupDecorator?.onCurrentListChanged(this, previousList, currentList)
    }

}
