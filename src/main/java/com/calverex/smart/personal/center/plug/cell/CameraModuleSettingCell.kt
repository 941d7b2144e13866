/*
 * Provides a personal-center menu row that opens camera module settings. show() keeps the row off
 * pads and reads a packaging flag whose default comes from a boolean resource. onBindViewHolder
 * fills the row with a fixed label and icon and makes the cell its own click listener. onClick
 * prefers a custom link from the base cell and otherwise opens a mini app through the router.
 */
package com.calverex.smart.personal.center.plug.cell

import android.os.Bundle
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
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.thingpackconfig.PackConfig

@ArcherCell(name = "personal_center_camera_module_setting", type = CellType.DEFAULT)
class CameraModuleSettingCell : PersonalTabCell("personal_center_camera_module_setting"), View.OnClickListener {
    override suspend fun show(): Boolean {
        // A value set in PackConfig wins; the resource flag is only the fallback default.
        return !ThingPadUtil.isPad() && PackConfig.getBoolean(
            "is_support_camera_setting",
            ThingSdk.getApplication().resources.getBoolean(R.bool.is_support_camera_setting)
        )
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val data = TabCellBean()
        data.text = viewHolder.itemView.context.getString(R.string.ipc_camera_module_setting)
        data.iconResId = R.drawable.personal_icon_camera_module
        viewHolder.update(data)
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A non-null custom link replaces the default target, and the early return keeps the
        // mini-app route from also running. Click tracking is recorded on both paths.
        val customLink = getCustomLink()
        customLink?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // The mini-app route takes its target from the "url" extra in this bundle.
        val bundle = Bundle()
        bundle.putString("url", "godzilla://ty0es05oacfcqdeqau")
        val builder = UrlRouter.makeBuilder(v.context, "miniApp", bundle)
        UrlRouter.execute(builder)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
