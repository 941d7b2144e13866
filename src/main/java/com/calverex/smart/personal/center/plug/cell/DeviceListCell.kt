/*
 * Provides a device-list entry row in the personal center. show() keeps the row off pads and
 * requires PersonalCore to report device-list support. Binding sets a fixed label and icon and
 * registers the cell as the click listener. On click it logs a menu event, then routes to the base
 * cell's custom link if one exists, or else to the sub_device_list route.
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

/**
 * 设备列表
 */
@ArcherCell(name = "personal_center_device_list", type = CellType.DEFAULT)
class DeviceListCell : PersonalTabCell("personal_center_device_list"), View.OnClickListener {

    override suspend fun show(): Boolean {
        return !ThingPadUtil.isPad() && PersonalCore.isSupportDeviceList()
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val data = TabCellBean()
        data.text = viewHolder.itemView.context.getString(R.string.thing_device_list_entry)
        data.iconResId = R.drawable.personal_icon_device_list
        viewHolder.update(data)
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The menu event is recorded before either route, so it fires for both the custom link and
        // the default page.
        trackMenuEvent("deviceList", null)
        val customLink = getCustomLink()
        customLink?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Without a custom link, the router builds the target from ACTIVITY_SUB_DEVICE_LIST with
        // no extras.
        UrlRouter.execute(UrlRouter.makeBuilder(v.context, ACTIVITY_SUB_DEVICE_LIST))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        const val ACTIVITY_SUB_DEVICE_LIST = "sub_device_list"
    }
}
