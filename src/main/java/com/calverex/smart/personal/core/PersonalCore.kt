package com.calverex.smart.personal.core

import com.calverex.smart.api.MicroContext
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.core.api.IPersonalCenterCore
import com.calverex.smart.personal.core.api.IPersonalMessageCore
import com.calverex.smart.personal.core.api.IPushAlarmCore
import com.calverex.smart.personal.core.bean.LinkBean
import com.calverex.smart.personal.core.impl.PushAlarmCore
import com.calverex.smart.personal.core.impl.PersonalCenterCore
import com.calverex.smart.personal.core.impl.PersonalMessageCore

/** Entry of the personal centre's cloud calls and its settings (from the app's resources). */
object PersonalCore {

    private val resources get() = MicroContext.getApplication().resources

    /** Whether alarms can be pushed to LINE. */
    @JvmStatic
    fun isSupportLineNotify(): Boolean = resources.getBoolean(R.bool.is_support_line_notify)

    /** Whether the app offers the online customer service (when the cloud gives it a tenant). */
    @JvmStatic
    fun isSupportOnlineCustomer(): Boolean = resources.getBoolean(R.bool.is_support_online_customer)

    /** The app's LINE Notify client id; empty when the app has none. */
    @JvmStatic
    fun getLineNotifyClientId(): String? = resources.getString(R.string.personal_line_notify_client_id)

    /** Where LINE sends the user back after signing in. */
    @JvmStatic
    fun getLineNotifyCallbackURL(): String? = resources.getString(R.string.personal_line_notify_callback_url)

    /**
     * The link of an entry (keys in PersonalLinkConfig): the app's string personal_link_<key> when it
     * has one (an empty one hides the entry), else the given default.
     */
    @JvmStatic
    fun dynamicLinkConfig(key: String, defaultLink: String?): LinkBean {
        val id = resources.getIdentifier("personal_link_$key", "string", MicroContext.getApplication().packageName)
        val link = if (id == 0) defaultLink else resources.getString(id)
        return LinkBean(!link.isNullOrEmpty(), link)
    }

    @JvmStatic
    fun isSupportHelpCenter(): Boolean = resources.getBoolean(R.bool.is_support_help_center)

    @JvmStatic
    fun isSupportHomeManager(): Boolean = resources.getBoolean(R.bool.is_support_home_manager)

    @JvmStatic
    fun isSupportDeviceList(): Boolean = resources.getBoolean(R.bool.is_support_device_list)

    @JvmStatic
    fun isSupportScan(): Boolean = resources.getBoolean(R.bool.is_support_scan)

    @JvmStatic
    fun isSupportOutdoorOfflineStore(): Boolean = resources.getBoolean(R.bool.is_support_outdoor_offline_store)

    @JvmStatic
    fun newPersonalMessageCore(): IPersonalMessageCore = PersonalMessageCore()

    @JvmStatic
    fun newPersonalCenterCore(): IPersonalCenterCore = PersonalCenterCore()

    @JvmStatic
    fun newPushAlarmCore(): IPushAlarmCore = PushAlarmCore()
}
