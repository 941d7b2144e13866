/*
 * Adds the outdoor offline-store tab entry, shown only on non-pad devices that PersonalCore
 * reports as supporting the feature. onBindViewHolder sets the label and icon and makes the cell
 * its own click listener. onClick reports the menu event and opens a custom link if there is one.
 * Otherwise it routes to the offline-store settings entry, and it records the click with the
 * analytics helper on both paths.
 */
package com.calverex.smart.personal.center.plug.cell

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.core.PersonalCore

@ArcherCell(name = "personal_center_outdoor_offline_store", type = CellType.DEFAULT)
class OutdoorOfflineStoreCell : PersonalTabCell("personal_center_outdoor_offline_store"), View.OnClickListener {
    companion object {
        /**
         * 离线存储
         */
        const val ACTIVITY_OUTDOOR_OFFLINE_STORE_ENTRY = "outdoor_offline_store_setting"
    }

    override suspend fun show(): Boolean {
        // The pad check comes first, so the support query is skipped on pads.
        return !ThingPadUtil.isPad() && PersonalCore.isSupportOutdoorOfflineStore()
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val bean = TabCellBean().apply {
            text = viewHolder.itemView.context.getString(R.string.thing_outdoor_offline_store)
            iconResId = R.drawable.personal_icon_outdoor_offline_store
        }
        viewHolder.update(bean)
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        trackMenuEvent("outdoorOfflineStore", null)
        // A custom link replaces the built-in route and returns early.
        getCustomLink()?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val builder = UrlRouter.makeBuilder(v.context, ACTIVITY_OUTDOOR_OFFLINE_STORE_ENTRY)
        UrlRouter.execute(builder)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override val justUpdateCellOnCreate = false
}
