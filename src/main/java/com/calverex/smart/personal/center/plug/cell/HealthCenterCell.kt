/*
 * Provides a health-center entry row whose visibility follows a home-menu service. onCreate resets
 * the show flag and refreshes the cell. When intelligence is not supported, it then subscribes to
 * visibility updates for the health menu key and requests a check; each changed value updates show
 * and refreshes the cell through containerControl. show() returns that cached flag, except on pads
 * or when intelligence is supported. The cell also registers for tab changes so onTabEnter can
 * request the check again after the first result, and onDestroy unregisters it.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.homepage.menu.api.AbsHomeMenuService
import com.calverex.smart.intelligence.api.SmartServiceHelper
import com.calverex.smart.personal.center.plug.PersonalCenterTabListenerManager
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder

/**
 * healthCenter plug
 */
@ArcherCell(name = "personal_center_health_center", type = CellType.DEFAULT)
class HealthCenterCell : PersonalTabCell("personal_center_health_center"), View.OnClickListener,
    ITabChangeListener {

    /**
     * Stays true until the visibility observer first fires; onTabEnter requests no re-check before
     * then, while the request from onCreate is still unanswered.
     */
    private var isFirstLoad = true

    companion object {
        const val TAG = "HealthCenterCell"
        const val HEALTH_CENTER_NAME = "home_menu_health"
    }

    private val absHomeMenuService by lazy {
        MicroContext.findServiceByInterface<AbsHomeMenuService>(AbsHomeMenuService::class.java.name)
    }

    /**
     * whether the health center menu is visible
     */
    private var show = false

    override fun onTabEnter(fragment: Fragment?) {
        super.onTabEnter(fragment)
    }

    override suspend fun show(): Boolean {
        // Pads and intelligence-enabled setups never show the row; otherwise the last visibility
        // reported by the menu service decides.
        return if (ThingPadUtil.isPad() || SmartServiceHelper.isSupportIntelligence()) {
            false
        } else {
            show
        }
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val data = TabCellBean()
        data.text = viewHolder.itemView.context.getString(R.string.thing_health_center)
        data.iconResId = R.drawable.personal_icon_healthcenter
        viewHolder.update(data)
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        trackMenuEvent("health", null)
        val customLink = getCustomLink()
        customLink?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        absHomeMenuService?.let { service ->
            service.gotoMenuDetail(v.context, HEALTH_CENTER_NAME)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(context: Context?) {
        // Starting hidden and refreshing at once keeps the row hidden until the service reports
        // true.
        show = false
        containerControl.updateCell(this)
        if (!SmartServiceHelper.isSupportIntelligence()) {
            // The observer needs a LifecycleOwner context; with any other context no updates
            // arrive, though the check below is still requested.
            if (context is LifecycleOwner) {
                absHomeMenuService?.let {
                    it.observe(HEALTH_CENTER_NAME, context) { visibility ->
                        isFirstLoad = false
                        // Only real changes refresh the cell; for example, repeated true reports
                        // after the first one trigger no further updates.
                        if (visibility != show) {
                            show = visibility
                            containerControl.updateCell(this)
                        }
                    }
                }
            }
            L.d(TAG, "home_menu_health onCreate checkMenuVisibility")
            absHomeMenuService?.checkMenuVisibility(HEALTH_CENTER_NAME)
        }
        // Registered here and removed in onDestroy, so tab events stop reaching the cell once it
        // is destroyed.
        PersonalCenterTabListenerManager.registerTabChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PersonalCenterTabListenerManager.unregisterTabChangeListener(this)
    }

    override fun onTabEnter() {
        // Re-checks only while the row is hidden, so a menu that becomes visible later can appear
        // when the tab is entered again; a row already shown is not queried again.
        if (!SmartServiceHelper.isSupportIntelligence() && !show && !isFirstLoad) {
            L.d(TAG, "home_menu_health onTabEnter checkMenuVisibility")
            absHomeMenuService?.checkMenuVisibility(HEALTH_CENTER_NAME)
        }
    }

    override fun onTabLeave() {
    }

}
