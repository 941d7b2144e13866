/*
 * Shows one personal-tab row for third-party services. Its visibility and lifecycle are handed to
 * a ThirdServiceConfig, which refreshes this cell through the container whenever its cached or
 * fetched service list changes. Binding fills the row with a fixed text and icon. A click sends
 * temporary users to complete their profile; other users get either this cell's custom link or the
 * configured more-service link.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.os.Bundle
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
import com.calverex.smart.personal.center.plug.util.ThirdServiceUtils
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.config.PersonalLinkConfig

@ArcherCell(name = "personal_simple_third_service", type = CellType.DEFAULT)
class SimpleThirdServiceCell : PersonalTabCell("personal_simple_third_service"), View.OnClickListener {

    /**
     * Built on first use. Its callback asks the container to re-render this cell, so show() is
     * checked again after the list loads.
     */
    private val config: ThirdServiceConfig by lazy {
        ThirdServiceConfig {
            containerControl.updateCell(this@SimpleThirdServiceCell)
        }
    }

    override suspend fun show(): Boolean {
        return config.show()
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        viewHolder.update(TabCellBean().apply {
            text = viewHolder.itemView.context.getString(R.string.more_service_thirdparty_service)
            iconResId = R.drawable.personal_icon_third_service
        })
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onCreate(context: Context?) {
        config.onCreate()
    }

    override fun onDestroy() {
        config.onDestroy()
    }

    override fun onClick(v: View) {
        // Temporary users never reach either link; they go to the complete-user-info screen
        // instead.
        if (ThirdServiceUtils.isTemporaryUser()) {
            ThirdServiceUtils.gotoCompleteUserInfoViewController(v.context)
        } else {
            val customLink = getCustomLink()
            // A custom link takes priority over the dynamic config and returns early, so the click
            // is tracked here rather than at the end of the method.
            if (customLink != null) {
                UrlRouter.execute(v.context, customLink)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            val bean = PersonalCore.dynamicLinkConfig(
                PersonalLinkConfig.MORE_SERVICE, RouterConstants.getUri("more_service")
            )
            // The dynamic link is opened with extra_service_type set to 1 as a bundle extra.
            val bundle = Bundle().apply {
                putInt("extra_service_type", 1)
            }
            UrlRouter.execute(v.context, bean.link, bundle)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
