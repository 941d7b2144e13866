/*
 * Reserves a one-pixel gap above every row except the first.
 */
package com.calverex.smart.message.weiget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A hairline between the rows of a list. */
class ItemDecoration(recyclerView: RecyclerView, private val layoutManager: LinearLayoutManager) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rows without an adapter position, such as one being removed, report -1 and get no gap,
        // like row 0.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = 1
    }
}
