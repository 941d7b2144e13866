/*
 * Shows a personal-center tab cell for the message center with a red dot, and opens the message
 * center link on click. On create it builds a MessageCenterPresenter and registers for tab
 * changes. On resume or tab enter, if the cell is shown and the tab is selected, it asks the
 * presenter to refresh. That refresh ends in updateRedDot, which reads three preference flags
 * stored by the model and asks the container to rebind the cell, so onBindViewHolder picks up the
 * new dot state.
 */
package com.calverex.smart.personal.center.plug.cell.message

import android.content.Context
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.LinkBean
import com.calverex.smart.personal.core.config.PersonalLinkConfig
import com.calverex.smart.personal.CellConfig
import com.calverex.smart.personal.center.plug.RouterConstants

@ArcherCell(
    name = "personal_center_message",
    type = CellType.DEFAULT
)
class MessageCenterCell : PersonalTabCell("personal_center_message"), View.OnClickListener, MessageCenterContract.IView, ITabChangeListener {

    /**
     * Stays null when onCreate gets a null context, and then every refresh call below does
     * nothing.
     */
    private var mPresenter: MessageCenterContract.IPresenter? = null

    /**
     * Copied into the bound bean's hasNew flag; only updateRedDot changes it, and it then triggers
     * a rebind.
     */
    private var hasNewMessage = false

    private val linkBean: LinkBean? by lazy {
        PersonalCore.dynamicLinkConfig(PersonalLinkConfig.MESSAGE_CENTER, RouterConstants.getUri(ACTIVITY_MESSAGE_CENTER))
    }

    override suspend fun show(): Boolean {
        return show
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val context = viewHolder.itemView.context
        val bean = TabCellBean().apply {
            text = context.getString(R.string.message_center)
            iconResId = R.drawable.personal_icon_message
            this.hasNew = this@MessageCenterCell.hasNewMessage
        }
        viewHolder.update(bean)

        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        trackMenuEvent("message", "4OvyEdiLK9KUNq1AQiHZM")
        // A null bean or a null or empty link skips routing, but the click is still tracked.
        if (!linkBean?.link.isNullOrEmpty()) {
            UrlRouter.execute(v.context, linkBean?.link)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(context: Context?) {
        super.onCreate(context)
        if (context != null) {
            mPresenter = MessageCenterPresenter(context, this)
        }

        MicroContext.findServiceByInterface<IPlugPersonalCenterService>(IPlugPersonalCenterService::class.java.name)?.registerTabChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // mTabSelected starts true, so the first resume refreshes even before any tab callback
        // arrives.
        if (show && mTabSelected) mPresenter?.updateRedDot()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
        MicroContext.findServiceByInterface<IPlugPersonalCenterService>(IPlugPersonalCenterService::class.java.name)?.unregisterTabChangeListener(this)
    }

    private var mTabSelected = true

    override fun onTabEnter() {
        mTabSelected = true
        if (show) mPresenter?.updateRedDot()
    }

    override fun onTabLeave() {
        mTabSelected = false
    }

    /**
     * Read from CellConfig once and cached, so show() and the refresh guards keep that first
     * answer for the cell's lifetime.
     */
    private val show by lazy {
        CellConfig.showMessageCell()
    }

    companion object {
        const val ACTIVITY_MESSAGE_CENTER = "messageCenter"
    }

    /**
     * True if any of the three flags stored by the model is set; for example alarm false and
     * family true returns true at the second check without reading notification.
     */
    private fun hasNew(): Boolean {
        return  hasNew("message_alarm_has_new")
                ||  hasNew("message_family_has_new")
                ||  hasNew("message_notification_has_new")
    }

    private fun hasNew(key: String): Boolean {
        return ThingSecurityPreferenceGlobalUtil.getBoolean(key)
    }

    override fun updateRedDot() {
        // Reads the stored flags rather than the value the model reported, then rebinds this cell
        // so onBindViewHolder shows the new dot.
        hasNewMessage = hasNew()
        containerControl.updateCell(this)
    }
}
