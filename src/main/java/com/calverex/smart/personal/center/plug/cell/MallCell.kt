/*
 * Adds a personal-center tab entry that opens the mall. show() hides it on pads, when no
 * ThingMallService is registered, or when that service disables the mall or has no user-center
 * URL. onBindViewHolder sets the label and icon and makes the cell its own click listener. onClick
 * first reports a menu event and then opens one link in a fixed order: a custom link, then the
 * applet mall link, then the user-center URL. It records the click with the analytics helper on
 * every path.
 */
package com.calverex.smart.personal.center.plug.cell

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.thingmall.api.ThingMallService

/**
 * 商城
 */

@ArcherCell(name = "personal_center_mall", type = CellType.DEFAULT)
class MallCell : PersonalTabCell("personal_center_mall"), View.OnClickListener {

    /**
     * Returns false on pads before the service is looked up. A present service still yields false
     * unless isUserCenterShowMall is true and mallUserCenterUrl is non-null and non-empty.
     */
    override suspend fun show(): Boolean {
        if (ThingPadUtil.isPad()) {
            return false
        }
        val service = MicroContext.findServiceByInterface<ThingMallService>(ThingMallService::class.java.name)
            ?: return false

        return service.isUserCenterShowMall && !service.mallUserCenterUrl.isNullOrEmpty()
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val bean = TabCellBean().apply {
            text = viewHolder.itemView.context.getString(R.string.thing_profile_myorder)
            iconResId = R.drawable.personal_icon_mall
        }
        viewHolder.update(bean)
        viewHolder.itemView.setOnClickListener(this)
    }

    /**
     * A custom link from getCustomLink() wins and returns early, so the service URLs are read only
     * when there is none.
     */
    override fun onClick(v: View) {
        trackMenuEvent("mall", null)
        getCustomLink()?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        val service = MicroContext.findServiceByInterface<ThingMallService>(ThingMallService::class.java.name)
        val mallUserCenterIconUrl = service?.mallUserCenterUrl
        // A null service leaves both links null, so neither branch below runs.
        val mallUserCenterAppletUrl = MicroContext.findServiceByInterface<ThingMallService>(ThingMallService::class.java.name)?.appletMallUserCenterLink

        // 优先打开小程序商城链接
        if (!mallUserCenterAppletUrl.isNullOrEmpty()) {
            UrlRouter.execute(v.context, mallUserCenterAppletUrl)
        } else if (!mallUserCenterIconUrl.isNullOrEmpty()) {
            UrlRouter.execute(v.context, mallUserCenterIconUrl)
        }
        // This runs whether or not a URL was opened, so the click is recorded even when both links
        // are null or empty.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override val justUpdateCellOnCreate = false
}
