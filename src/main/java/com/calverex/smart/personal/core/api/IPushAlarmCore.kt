/*
 * Each call answers through a Business.ResultListener rather than a return value. The
 * warning-device list is fetched one page at a time using pageNo and pageSize, a device's config
 * ids are sent back as one string, and onDestroy is the caller's teardown.
 */
package com.calverex.smart.personal.core.api

import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.personal.core.bean.WarnDeviceBean
import com.calverex.smart.personal.core.bean.WarnDeviceConfig

/** The paid phone and SMS alarm service's calls to the cloud. */
interface IPushAlarmCore {
    fun getWarnDeviceList(gid: String, serverType: String, pageNo: Int, pageSize: Int, listener: Business.ResultListener<WarnDeviceBean>)
    fun getWarnDeviceConfig(gid: String, serverType: String, deviceId: String, listener: Business.ResultListener<ArrayList<WarnDeviceConfig>>)
    fun updateWarnDeviceConfig(gid: String, serverType: String, deviceId: String, configIds: String, listener: Business.ResultListener<Boolean>)
    fun getAlarmMiniAppCode(gid: String, serverType: String, listener: Business.ResultListener<String>)
    /**
     * The package state and the counts come back as an AlarmTimesCount; the SMS count is asked for
     * by notification type.
     */
    fun getAlarmPhoneTimesCount(listener: Business.ResultListener<AlarmTimesCount>)
    fun getAlarmSMSTimesCount(notificationType: String, listener: Business.ResultListener<AlarmTimesCount>)
    fun sendAlarmPhoneAudition(gid: String, listener: Business.ResultListener<Int>)
    fun onDestroy()
}
