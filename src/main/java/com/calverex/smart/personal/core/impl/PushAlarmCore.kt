/*
 * Sends the paid alarm service's requests: the page of covered devices, each device's alarm list
 * and its update, the service's mini-app code, the package counts and the audition request. Each
 * request is built by params as a session-bound version 1.0 call, sent through one shared
 * Business, and its answer is handed straight to the caller's listener.
 */
package com.calverex.smart.personal.core.impl

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.api.IPushAlarmCore
import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.personal.core.bean.WarnDeviceBean
import com.calverex.smart.personal.core.bean.WarnDeviceConfig

internal class PushAlarmCore : IPushAlarmCore {

    private val business = Business()

    private fun params(api: String, vararg data: Pair<String, Any?>) = ApiParams(api, "1.0").apply {
        data.forEach { (key, value) -> putPostData(key, value) }
        setSessionRequire(true)
    }

    override fun getWarnDeviceList(gid: String, serverType: String, pageNo: Int, pageSize: Int, listener: Business.ResultListener<WarnDeviceBean>) =
        business.asyncRequest(params("thing.m.alarm.service.device.list", "gid" to gid, "serverType" to serverType, "pageNo" to pageNo, "pageSize" to pageSize), WarnDeviceBean::class.java, listener)

    @Suppress("UNCHECKED_CAST")
    override fun getWarnDeviceConfig(gid: String, serverType: String, deviceId: String, listener: Business.ResultListener<ArrayList<WarnDeviceConfig>>) =
        business.asyncArrayList(params("thing.m.alarm.service.device.config", "gid" to gid, "serverType" to serverType, "deviceId" to deviceId), WarnDeviceConfig::class.java, listener)

    override fun updateWarnDeviceConfig(gid: String, serverType: String, deviceId: String, configIds: String, listener: Business.ResultListener<Boolean>) =
        business.asyncRequest(params("thing.m.alarm.service.device.config.update", "gid" to gid, "serverType" to serverType, "deviceId" to deviceId, "configIds" to configIds), Boolean::class.javaObjectType, listener)

    override fun getAlarmMiniAppCode(gid: String, serverType: String, listener: Business.ResultListener<String>) =
        business.asyncRequest(params("thing.m.alarm.service.miniapp", "gid" to gid, "serverType" to serverType), String::class.java, listener)

    override fun getAlarmPhoneTimesCount(listener: Business.ResultListener<AlarmTimesCount>) =
        business.asyncRequest(params("thing.m.alarm.service.package", "serverType" to "phone_notify_serve"), AlarmTimesCount::class.java, listener)

    override fun getAlarmSMSTimesCount(notificationType: String, listener: Business.ResultListener<AlarmTimesCount>) =
        business.asyncRequest(params("thing.m.alarm.service.package", "serverType" to notificationType), AlarmTimesCount::class.java, listener)

    override fun sendAlarmPhoneAudition(gid: String, listener: Business.ResultListener<Int>) =
        business.asyncRequest(params("thing.m.alarm.service.audition", "gid" to gid), Int::class.javaObjectType, listener)

    override fun onDestroy() {
    }
}
