/*
 * Base for tab cells identified by a name. Each cell inflates a shared tab layout into a
 * TabCellViewHolder. The holder gets a function that looks up the custom configuration for that
 * name in CustomCellDataManager. Subclasses read the configured link through getCustomLink and
 * report taps through trackMenuEvent.
 */
package com.calverex.smart.personal.center.plug.cell.base

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calverex.smart.api.MicroContext
import com.calverex.smart.personal.CustomCellDataManager
import com.calverex.smart.personal.SuperCellBean
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.stencil.utils.UmengHelper

abstract class PersonalTabCell(
    private val name: String,
) : BaseArcherCell<TabCellViewHolder>() {

    private fun getCustomConfig(): SuperCellBean? {
        return CustomCellDataManager.getCustomBean(name)
    }

    override fun onCreateViewHolder(parent: ViewGroup): TabCellViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.personal_item_tab_cell,
                parent,
                false
            )
        // A function reference, not the bean, is passed, so every call made by the holder repeats
        // the lookup and sees the current configuration.
        return TabCellViewHolder(view, this::getCustomConfig)
    }

    protected fun getCustomLink(): String? {
        // Null when CustomCellDataManager has no bean for this name or the bean has no link.
        return getCustomConfig()?.link
    }

    /**
     * Makes two independent reports, and both can fire in one call. A non-empty tag is sent as the
     * "position" parameter of a fixed stat event. A non-empty eventName goes to UmengHelper if it
     * starts with "event_", otherwise to StatUtils; for example, (null, "event_x") reaches only
     * UmengHelper.
     */
    protected fun trackMenuEvent(tag: String?, eventName: String?) {
        if (!tag.isNullOrEmpty()) {
            val map = HashMap<String, String>()
            map["position"] = tag
            StatUtils.event("thing_x78rcce69gfr3j6m0lk6ha2wns8e3lzy", map)
        }
        if (!eventName.isNullOrEmpty()) {
            if (eventName.startsWith("event_")) {
                // The event is dropped without notice when no application is available.
                MicroContext.getApplication()?.let {
                    UmengHelper.event(it, eventName)
                }
            } else
                StatUtils.event(eventName)
        }
    }
}
