/*
 * Asks ThingHomeSdk's message instance whether there are new alarm, family or notification
 * messages. It stores each flag under its own security preference key and reports the combined
 * result through resultSuccess tagged WHAT_REFRESH.
 */
package com.calverex.smart.personal.center.plug.cell.message

import android.content.Context
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.MessageHasNew
import com.calverex.smart.sdk.api.IThingDataCallback

class MessageCenterModel(context: Context, handler: SafeHandler) : BaseModel(context, handler), MessageCenterContract.IModel {

    companion object {
        const val WHAT_REFRESH = 0x11
    }

    override fun updateRedDot(){
        val messageInstance = ThingHomeSdk.getMessageInstance()
        messageInstance.requestMessageNew(object : IThingDataCallback<MessageHasNew?> {
            override fun onSuccess(messageHasNew: MessageHasNew?) {
                // A null result, like an error, leaves the stored flags unchanged and sends no
                // refresh.
                if (null != messageHasNew) {
                    val hasNew = messageHasNew.isAlarm
                        || messageHasNew.isFamily
                        || messageHasNew.isNotification
                    // The flags are stored before resultSuccess because the cell's updateRedDot
                    // reads these same keys, not the value passed here.
                    ThingSecurityPreferenceGlobalUtil.set("message_alarm_has_new", messageHasNew.isAlarm)
                    ThingSecurityPreferenceGlobalUtil.set("message_family_has_new", messageHasNew.isFamily)
                    ThingSecurityPreferenceGlobalUtil.set("message_notification_has_new", messageHasNew.isNotification)
                    resultSuccess(WHAT_REFRESH, hasNew)
                }
            }

            override fun onError(errorCode: String, errorMessage: String) {
            }
        })
    }

    override fun onDestroy() {

    }
}
