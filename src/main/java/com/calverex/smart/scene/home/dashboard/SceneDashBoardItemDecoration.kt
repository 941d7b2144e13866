/*
 * Spaces dashboard items along their left and right sides. The first item gets the edge inset on
 * its left, every other item gets the spacing inset on its left, and the last item also gets the
 * edge inset on its right. Both sizes are theme dimensions converted from dp to pixels on first
 * use.
 */
package com.calverex.smart.scene.home.dashboard

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.ThingThemeUtil
import com.calverex.smart.theme.ThingTheme

/**
 * Description: The offsets between dashboard rv's items
 *              under thing-theme, the space dimen is P3 and edge dimen is P4.
 */
class SceneDashBoardItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val space: Int by lazy {
        ThingThemeUtil.dp2px(context, ThingTheme.getDimen("P3"))
    }

    private val edge: Int by lazy {
        ThingThemeUtil.dp2px(context, ThingTheme.getDimen("P4"))
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        if (childAdapterPosition == 0) {
            outRect.left = edge
        } else {
            outRect.left = space
        }

        // Uses the count of whatever adapter the list holds. For example, with 4 items only
        // position 3 gets the right edge, and a list without an adapter makes this throw.
        parent.adapter!!.run {
            if (childAdapterPosition == itemCount - 1) {
                outRect.right = edge
            }
        }
    }

}
