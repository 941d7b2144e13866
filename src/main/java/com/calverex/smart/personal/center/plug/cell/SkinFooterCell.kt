/*
 * Adds an empty footer view whose height matches the activity's android.R.id.tabs view. When the
 * context is not an Activity, it uses a plain View with no size set.
 */
package com.calverex.smart.personal.center.plug.cell

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.cell.base.DefaultArcherCell

@ArcherCell(name = "personal_center_skin_footer", type = CellType.DEFAULT)
class SkinFooterCell : DefaultArcherCell() {
    override fun onCreateView(parent: ViewGroup): View? = when (val context = parent.context) {
        is Activity -> {
            // Returns null when no such view exists. The height is read once at creation, so it is
            // 0 if the tabs view has not been laid out yet.
            context.findViewById<View>(android.R.id.tabs)?.let {
                val tabHeight: Int = it.height
                View(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight)
                }
            }
        }
        else -> {
            View(context)
        }
    }
}
