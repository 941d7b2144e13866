/*
 * Wraps a SuperCellBean supplied by the caller as a personal-center row that shows the bean's own
 * content and opens its link when tapped.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.personal.SuperCellBean
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder

class CustomIotCell(
    private val context: Context,
    private val cell: SuperCellBean
) : PersonalTabCell("custom"), View.OnClickListener {
    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        // The cast requires the bean to be a TabCellBean; any other subtype throws
        // ClassCastException here.
        viewHolder.update(cell as TabCellBean)
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null or empty link does nothing beyond click tracking.
        if (!cell.link.isNullOrEmpty()) {
            UrlRouter.execute(context, cell.link)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
