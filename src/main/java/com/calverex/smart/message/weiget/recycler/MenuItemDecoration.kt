package com.calverex.smart.message.weiget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.stencil.adapter.MenuList2Adapter

/** A gap above each group of a settings list, and a hairline between the rows of a group. */
open class MenuItemDecoration(
    recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val adapter: MenuList2Adapter,
) : RecyclerView.ItemDecoration() {

    private val density = recyclerView.resources.displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val bean = adapter.data.getOrNull(position) ?: return
        outRect.top = if (bean.isGroupFirst) (12 * density).toInt() else 1
    }
}
