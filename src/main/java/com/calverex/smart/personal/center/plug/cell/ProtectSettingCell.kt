/*
 * Adds the security-modes tab cell to the personal center. show() keeps it off pads and enables it
 * only when the pack config flag is true, with the resource boolean as the default. A click opens
 * the cell's custom link if one exists; otherwise it routes to the miniApp page with a fixed
 * bundle.
 */
package com.calverex.smart.personal.center.plug.cell

import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.thingpackconfig.PackConfig

@ArcherCell(name = "personal_center_protect_setting", type = CellType.DEFAULT)
class ProtectSettingCell : PersonalTabCell("personal_center_protect_setting"), View.OnClickListener {

    override suspend fun show(): Boolean {
        // The PackConfig value overrides the R.bool.is_protect_support default, and pads always
        // get false.
        return !ThingPadUtil.isPad() && PackConfig.getBoolean("is_protect_support", ThingSdk.getApplication().resources.getBoolean(R.bool.is_protect_support))
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val tabCellBean = TabCellBean()
        tabCellBean.setText(viewHolder.itemView.context.getString(R.string.hs_security_modes))
        tabCellBean.iconResId = R.drawable.personal_icon_protect
        viewHolder.update(tabCellBean)
        // The cell itself handles clicks, so each bind re-registers the same listener.
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        (getCustomLink())?.apply {
            UrlRouter.execute(view.context, this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val bundle = Bundle()
        L.d("DD", "mDisarmedState : 3")
        // The bundle carries a mode_state of 3 and a fixed mini-app url to the miniApp route.
        bundle.putInt("mode_state", 3)
        bundle.putString("url", "godzilla://ty11wbxma5cphrpstq")
        UrlRouter.execute(UrlRouter.makeBuilder(view.context, "miniApp", bundle))
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
