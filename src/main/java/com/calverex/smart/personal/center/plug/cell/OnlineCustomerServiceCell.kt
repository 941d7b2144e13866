/*
 * Adds the online customer-service tab entry, driven by OnlineCustomerManager. onCreate registers
 * the cell as the manager's callback, and onDestroy unregisters it. The callbacks store the bean
 * or red-dot flag and ask the container to update the cell. show() then depends on the stored bean
 * having a non-empty csAppCode, and onBindViewHolder carries hasNew into the bound bean. On click,
 * a custom link is opened if present, otherwise the URL from the manager.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.manager.OnlineCustomerManager
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.core.bean.OnlineCustomerBean

@ArcherCell(name = "personal_center_online_customer_service", type = CellType.DEFAULT)
class OnlineCustomerServiceCell : PersonalTabCell("personal_center_online_customer_service"), View.OnClickListener, OnlineCustomerManager.IOnlineCustomerCallback {

    /**
     * Null until the manager first calls updateOnlineCustomerBean, so show() returns false before
     * then.
     */
    private var onlineCustomerBean: OnlineCustomerBean? = null
    private var hasNew = false

    override suspend fun show(): Boolean {
        // 请求到了服务数据，且 csAppCode 不为空时显示
        return !onlineCustomerBean?.csAppCode.isNullOrEmpty()
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val bean = TabCellBean().apply {
            text = viewHolder.itemView.context.getString(R.string.thing_online_customer_service)
            iconResId = R.drawable.personal_icon_custom_service
            // The qualified this is needed because inside apply, a bare hasNew refers to the
            // bean's own property.
            hasNew = this@OnlineCustomerServiceCell.hasNew
        }
        viewHolder.update(bean)
        viewHolder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        trackMenuEvent("online_customer_service", null)
        getCustomLink()?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The URL comes from the manager, not from onlineCustomerBean; a null instance or an empty
        // URL opens nothing.
        val url = OnlineCustomerManager.getInstance()?.getOnlineCustomerUrl()
        if (!url.isNullOrEmpty()) {
            UrlRouter.execute(v.context, url)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(context: Context?) {
        super.onCreate(context)
        OnlineCustomerManager.getInstance()?.registerOnlineCustomerCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        OnlineCustomerManager.getInstance()?.unregisterOnlineCustomerCallback(this)
    }

    /**
     * Always stores the bean and updates the cell, even for null, which makes show() return false.
     */
    override fun updateOnlineCustomerBean(bean: OnlineCustomerBean?) {
        this.onlineCustomerBean = bean
        containerControl.updateCell(this)
    }

    override fun updateRedDot(hasNew: Boolean) {
        // The cell updates only when the flag changes, so repeated identical values cause no
        // rebind.
        if (this.hasNew != hasNew) {
            this.hasNew = hasNew
            containerControl.updateCell(this)
        }
    }
}
