/*
 * Asks the red-dot service for the count of new feedback and stores whether it is above zero under
 * "message_feedback_new". It posts WHAT_REFRESH through the base model's handler only when that
 * stored value changes.
 */
package com.calverex.smart.personal.center.plug.cell.help

import android.content.Context
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService

class HelpCenterModel(context: Context, handler: SafeHandler) : BaseModel(context, handler),
    HelpCenterContract.IModel {

    companion object {
        /**
         * Message code that the presenter matches in handleMessage.
         */
        const val WHAT_REFRESH = 17
    }

    override fun onDestroy() {
    }

    override fun checkRedDot() {
        serviceOf<IPersonalRedDotService>()?.requestFeedbackNew { count ->
            val oldValue = ThingSecurityPreferenceGlobalUtil.getBoolean("message_feedback_new")
            val hasNewFeedback = count > 0
            // Example: with false stored and a count of 3, the flag becomes true, is written and
            // is signalled; with a count of 0 and false stored, nothing is sent.
            if (oldValue != hasNewFeedback) {
                ThingSecurityPreferenceGlobalUtil.set("message_feedback_new", hasNewFeedback)
                resultSuccess(WHAT_REFRESH, hasNewFeedback)
            }
        }
    }
}
