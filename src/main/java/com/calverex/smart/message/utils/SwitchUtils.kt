package com.calverex.smart.message.utils

import com.calverex.smart.android.base.utils.PreferencesUtil

/**
 * The push switches as last known from the server, kept in preferences; the keys are those the
 * push-setting models write.
 */
object SwitchUtils {

    private const val ALARM = "nodisturb_switch_main_alarm"
    private const val FAMILY = "nodisturb_switch_family"
    private const val NOTIFY = "nodisturb_switch_notify"
    private const val ALARM_SYSTEM = "nodisturb_switch_alarm_system"
    private const val ALARM_PHONE = "nodisturb_switch_alarm_phone"
    private const val ALARM_SMS = "nodisturb_switch_alarm_sms"

    @JvmStatic fun isAlarmSwitch() = PreferencesUtil.getBoolean(ALARM, true)
    @JvmStatic fun setAlarmSwitch(on: Boolean) = PreferencesUtil.set(ALARM, on)
    @JvmStatic fun isFamilySwitch() = PreferencesUtil.getBoolean(FAMILY, true)
    @JvmStatic fun setFamilySwitch(on: Boolean) = PreferencesUtil.set(FAMILY, on)
    @JvmStatic fun isNotifySwitch() = PreferencesUtil.getBoolean(NOTIFY, true)
    @JvmStatic fun setNotifySwitch(on: Boolean) = PreferencesUtil.set(NOTIFY, on)
    @JvmStatic fun isAlarmSystemSwitch() = PreferencesUtil.getBoolean(ALARM_SYSTEM, true)
    @JvmStatic fun setAlarmSystemSwitch(on: Boolean) = PreferencesUtil.set(ALARM_SYSTEM, on)

    /** The paid phone and SMS alarms are off until switched on. */
    @JvmStatic fun isAlarmPhoneSwitch() = PreferencesUtil.getBoolean(ALARM_PHONE, false)
    @JvmStatic fun setAlarmPhoneSwitch(on: Boolean) = PreferencesUtil.set(ALARM_PHONE, on)
    @JvmStatic fun isAlarmSMSSwitch() = PreferencesUtil.getBoolean(ALARM_SMS, false)
    @JvmStatic fun setAlarmSMSSwitch(on: Boolean) = PreferencesUtil.set(ALARM_SMS, on)
}
