package com.calverex.smart.personal.center.plug

import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.MessageHasNew
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService
import com.calverex.smart.sdk.api.IThingDataCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The red dots of the "Me" and message tabs. Asking for new messages stores the message centre's
 * "has new" flags and tells the MESSAGE observers whether any tab has news.
 */
class PersonalRedDotServiceImpl : IPersonalRedDotService() {

    private val observers = mapOf(
        MESSAGE to CopyOnWriteArrayList<(Boolean) -> Unit>(),
        FEEDBACK to CopyOnWriteArrayList(),
        CUSTOMER_SERVICE to CopyOnWriteArrayList(),
    )

    /** No feedback is kept, so there is none new. */
    override fun requestFeedbackNew(callback: ((Int) -> Unit)?) {
        callback?.invoke(0)
    }

    override fun requestMessageNew(callback: ((MessageHasNew) -> Unit)?) {
        ThingHomeSdk.getMessageInstance().requestMessageNew(object : IThingDataCallback<MessageHasNew> {
            override fun onSuccess(result: MessageHasNew) {
                ThingSecurityPreferenceGlobalUtil.set("message_alarm_has_new", result.isAlarm)
                ThingSecurityPreferenceGlobalUtil.set("message_family_has_new", result.isFamily)
                ThingSecurityPreferenceGlobalUtil.set("message_notification_has_new", result.isNotification)
                notifyRedDotStatusChanged(MESSAGE, result.isAlarm || result.isFamily || result.isNotification)
                callback?.invoke(result)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
            }
        })
    }

    /** The type may join several keys (MESSAGE or FEEDBACK = 3): the observer hears each of them. */
    override fun registerRedDotObserver(type: Int, observer: (Boolean) -> Unit) {
        observers.filterKeys { it and type != 0 }.values.forEach { it.add(observer) }
    }

    override fun unregisterRedDotObserver(type: Int, observer: (Boolean) -> Unit) {
        observers.filterKeys { it and type != 0 }.values.forEach { it.remove(observer) }
    }

    override fun notifyRedDotStatusChanged(type: Int, visible: Boolean) {
        observers[type]?.forEach { it(visible) }
    }
}
