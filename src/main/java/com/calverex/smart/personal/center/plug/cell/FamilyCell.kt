/*
 * Provides the family-management entry row of the personal center. show() fetches a dynamic link
 * configuration for the family-manager key, with the family_manage router URI as fallback, and
 * stores it in linkFamily. The row appears only if that config is marked visible and home
 * management is supported. onClick depends on show() having run first, because it navigates to
 * linkFamily's link unless the base cell supplies a custom link.
 */
package com.calverex.smart.personal.center.plug.cell

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.RouterConstants
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.LinkBean
import com.calverex.smart.personal.core.config.PersonalLinkConfig

/**
 * 家庭组管理入口
 */
@ArcherCell(name = "personal_center_family",type = CellType.DEFAULT)
class FamilyCell :PersonalTabCell("personal_center_family"),View.OnClickListener {

    /**
     * Null until show() runs; onClick reads it, so a click before show() navigates nowhere.
     */
    private var linkFamily: LinkBean? = null

    override suspend fun show(): Boolean {
        linkFamily = PersonalCore.dynamicLinkConfig(PersonalLinkConfig.FAMILY_MANAGER,RouterConstants.getUri(
            ACTIVITY_FAMILY_MANAGE
        ))
        // A null config counts as hidden: with linkFamily null this yields false whatever the
        // home-manager support.
        return (linkFamily?.isShow ?:false) && PersonalCore.isSupportHomeManager()
    }

    override val justUpdateCellOnCreate = false

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val data = TabCellBean()
        data.text = viewHolder.itemView.context.getString(R.string.family_manage)
        data.iconResId = R.drawable.personal_icon_family
        viewHolder.update(data)
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        trackMenuEvent("family", "12CcnbbvnPSaJjkkhgLba")
        val customLink = getCustomLink()
        customLink?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // A null or empty link skips navigation, but the click is still tracked.
        if(!linkFamily?.link.isNullOrEmpty()){
            UrlRouter.execute(v.context, linkFamily?.link)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        const val ACTIVITY_FAMILY_MANAGE = "family_manage"
    }
}
