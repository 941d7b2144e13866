/*
 * Keeps one preference flag for the alarm reminder tip: isClosed() reads false until setClose()
 * stores true.
 */
package com.calverex.smart.message.base.utils

import com.calverex.smart.android.base.utils.PreferencesUtil

object AlarmRemindTipUtils {
    private const val ALARM_TIP = "personal_alarm_remind_tip"
    @JvmStatic
    fun isClosed(): Boolean {
        return PreferencesUtil.getBoolean(ALARM_TIP, false) ?: false
    }

    @JvmStatic
    fun setClose() {
        PreferencesUtil.set(ALARM_TIP, true)
    }
}
