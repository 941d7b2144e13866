/*
 * Builds the settings rows for the non-repeat alarm reminder screen and wraps the push SDK's
 * callback calls as suspend functions. getRemindList reads the local switch for the given PushType
 * and formats the reminder minutes into two IMenuBean rows, then converts them with MenuUtils.
 * isChange and updateLocalRemind compare against and write the same local switches in SwitchUtils,
 * so the local state stays in step with what the rows show. The server methods each suspend until
 * the SDK callback fires, then return its result or throw ErrorException to the caller.
 */
package com.calverex.smart.message.base.activity.remind.repository

import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.remind.usecase.base.ErrorException
import com.calverex.smart.message.base.utils.MenuUtils
import com.calverex.smart.message.utils.SwitchUtils
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.push.AlarmRemindBean
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.bean.IMenuBean
import com.calverex.stencil.bean.MenuBean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * <pre>
 *     desc   : 非重复通知的数据层，负责调用服务端接口
 * </pre>
 */
class RepeatRemindRepository : IRemindRepository {

    /**
     * Each of the two rows built by getRemindList carries one of these tags, so a row can be told
     * apart by its tag alone.
     */
    companion object {
        const val TAG_REPEAT_REMIND = "TAG_REPEAT_REMIND"
        const val TAG_OPEN_REMIND = "TAG_OPEN_REMIND"
    }

    override fun getRemindList(
        minute: Int,
        pushType: PushType
    ): MutableList<MenuBean> {
        // 总集合
        val totalList = mutableListOf<Any>()
        // 第一层，打开非重复提醒
        val firstList = mutableListOf<IMenuBean>()

        // 打开非重复提醒
        val openRemind = IMenuBean()
        openRemind.tag = TAG_OPEN_REMIND
        // Only the three alarm push types get a title and a stored switch value; any other type
        // leaves the title unset and shows the switch as off.
        val check = when (pushType) {
            PushType.PUSH_ALARM_SYSTEM -> {
                openRemind.title = MicroContext.getApplication().getString(R.string.thing_start_system_notice)
                SwitchUtils.isAlarmSystemSwitch()
            }
            PushType.PUSH_ALARM_PHONE -> {
                openRemind.title = MicroContext.getApplication().getString(R.string.thing_start_phone_notice)
                SwitchUtils.isAlarmPhoneSwitch()
            }
            PushType.PUSH_ALARM_SMS -> {
                openRemind.title = MicroContext.getApplication().getString(R.string.thing_start_sms_notice)
                SwitchUtils.isAlarmSMSSwitch()
            }
            else -> {
                false
            }
        }
        // switchMode 1 marks the switch as on and 2 as off.
        if (check) {
            openRemind.switchMode = 1
        } else {
            openRemind.switchMode = 2
        }
        openRemind.target = ""
        firstList.add(openRemind)

        // 非重复提醒时间
        val repeatRemind = IMenuBean()
        repeatRemind.tag = TAG_REPEAT_REMIND
        repeatRemind.title = MicroContext.getApplication().getString(R.string.thing_not_repeat_notice)
        repeatRemind.titleDesc = MicroContext.getApplication().getString(R.string.thing_not_repeat_notice_desc)
        // Shows the stored duration, for example 135 minutes as two hours and fifteen minutes.
        repeatRemind.subTitle = formatMinute(minute)
        repeatRemind.target = ""
        repeatRemind.click = "1"
        firstList.add(repeatRemind)

        // The list holds a single group, which contains both rows.
        totalList.add(firstList)

        return MenuUtils.IMenuBeansChangeToMenuBeans(totalList as MutableList<IMenuBean>?)
    }

    /**
     * 格式化重复提醒文本
     */
    private fun formatMinute(minute: Int): String {
        val hour = MicroContext.getApplication().getString(R.string.thing_hour)
        val min = MicroContext.getApplication().getString(R.string.thing_minute)
        // Integer division splits the minutes: 135 gives h = 2 and m = 15, so the text is "2", the
        // hour label, "15", the minute label. 45 gives h = 0, so only "45" and the minute label
        // remain.
        val h = minute / 60
        val m = minute - h * 60
        return if (h <= 0) {
            "$m$min"
        } else {
            "$h$hour$m$min"
        }
    }

    /**
     * Returns true when the requested state differs from the stored switch. Example: the type is
     * PUSH_ALARM_PHONE, the stored phone switch is on, and checked is false. phoneSame is then
     * false and the result is true. The other two flags are false for any type they don't name, so
     * a non-alarm type always returns true.
     */
    fun isChange(pushType: PushType, checked: Boolean): Boolean {
        val systemSame = (pushType == PushType.PUSH_ALARM_SYSTEM && checked == SwitchUtils.isAlarmSystemSwitch())
        val phoneSame = (pushType == PushType.PUSH_ALARM_PHONE && checked == SwitchUtils.isAlarmPhoneSwitch())
        val smsSame = (pushType == PushType.PUSH_ALARM_SMS && checked == SwitchUtils.isAlarmSMSSwitch())
        return (!systemSame) && (!phoneSame) && (!smsSame)
    }

    /**
     * Writes only the local switch. Other push types are ignored, which matches the else branch in
     * getRemindList.
     */
    fun updateLocalRemind(pushType: PushType, checked: Boolean) {
        when (pushType) {
            PushType.PUSH_ALARM_SYSTEM -> {
                SwitchUtils.setAlarmSystemSwitch(checked)
            }
            PushType.PUSH_ALARM_PHONE -> {
                SwitchUtils.setAlarmPhoneSwitch(checked)
            }
            PushType.PUSH_ALARM_SMS -> {
                SwitchUtils.setAlarmSMSSwitch(checked)
            }
            else -> {
            }
        }
    }

    /**
     * suspendCoroutine parks the caller until the SDK calls back. If neither callback fires, the
     * coroutine stays suspended. If the callback fires twice, the second resume throws
     * IllegalStateException.
     */
    suspend fun getSwitchStateByServer(pushType: PushType): Boolean {
        return suspendCoroutine { continuation ->
            // 非重复提醒开关的数据获取
            ThingHomeSdk.getPushInstance().getPushStatusByType(pushType, object : IThingDataCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    // 此处为成功的回调
                    continuation.resume(result)
                }

                // The SDK error code and message are carried in ErrorException, which is thrown at
                // the caller's suspension point.
                override fun onError(errorCode: String?, errorMessage: String?) {
                    // 此处为失败的回调
                    continuation.resumeWithException(ErrorException(errorCode, errorMessage))
                }
            })
        }
    }

    /**
     * Sends the new switch state to the server and returns the SDK's Boolean result. The local
     * switch is not changed here; updateLocalRemind does that separately.
     */
    suspend fun setSwitchStateByServer(pushType: PushType, check: Boolean): Boolean {
        return suspendCoroutine { continuation ->
            // 非重复提醒开关的设置
            ThingHomeSdk.getPushInstance().setPushStatusByType(pushType, check, object : IThingDataCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    // 此处为成功的回调
                    continuation.resume(result)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // 此处为失败的回调
                    continuation.resumeWithException(ErrorException(errorCode, errorMessage))
                }
            })
        }
    }

    /**
     * Fetches the server's non-repeat reminder settings for the type as an AlarmRemindBean, using
     * the same callback-to-suspend bridge.
     */
    suspend fun getNonRepeatRemindMinute(pushType: PushType): AlarmRemindBean {
        return suspendCoroutine { continuation ->
            // 非重复通知的数据获取
            ThingHomeSdk.getPushInstance().getNonRepeatRemindByType(pushType, object : IThingDataCallback<AlarmRemindBean> {
                override fun onSuccess(result: AlarmRemindBean) {
                    // 此处为成功的回调
                    continuation.resume(result)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // 此处为失败的回调
                    continuation.resumeWithException(ErrorException(errorCode, errorMessage))
                }
            })
        }
    }

    /**
     * Sends the duration in minutes, the same unit that formatMinute displays, and returns the
     * SDK's Boolean result.
     */
    suspend fun setNonRepeatRemindMinute(pushType: PushType, noRepeatRemindDuration: Int): Boolean {
        return suspendCoroutine { continuation ->
            // 非重复通知的数据设置
            ThingHomeSdk.getPushInstance().setNonRepeatRemindByType(pushType, noRepeatRemindDuration, object : IThingDataCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    // 此处为成功的回调
                    continuation.resume(result)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // 此处为失败的回调
                    continuation.resumeWithException(ErrorException(errorCode, errorMessage))
                }
            })
        }
    }

    fun onDestroy() {
    }

}
