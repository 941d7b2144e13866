package com.calverex.smart.personal.core.api

import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.bean.FamilyGroupBean
import com.calverex.smart.personal.core.bean.LinePushDeviceBean

/** The message centre's calls to the cloud. */
interface IPersonalMessageCore {

    /** Marks messages (ids joined by ",") of a type read. */
    fun readMessageList(msgType: Int, msgIds: String?, listener: Business.ResultListener<Boolean>)

    fun readAllMessage(msgType: Int, listener: Business.ResultListener<Boolean>)

    /** The home a scene belongs to. */
    fun getFamilyByScene(sceneId: String?, listener: Business.ResultListener<FamilyGroupBean>)

    /** The home a device belongs to. */
    fun getFamilyByDevice(devId: String?, listener: Business.ResultListener<FamilyGroupBean>)

    /** Whether pushes of a channel (such as LINE) are on. */
    fun getPushSwitchStatusByType(type: Int, listener: Business.ResultListener<Boolean>)

    /** Closes a channel when close is true; a channel is opened by its own sign-in. */
    fun setPushSwitchStatusByType(type: Int, close: Boolean, listener: Business.ResultListener<Boolean>)

    /** The token that ties a LINE sign-in to this user and app. */
    fun getLineUUid(uid: String?, nativeUrl: String, appId: Int, listener: Business.ResultListener<String>)

    /** The devices whose alarms go to LINE. */
    fun getCheckedPushDeviceList(listener: Business.ResultListener<MutableList<LinePushDeviceBean>>)

    /** The devices of a home that can push to LINE, each marked when it already does. */
    fun getSupportPushDeviceList(homeId: Long, listener: Business.ResultListener<MutableList<LinePushDeviceBean>>)

    /** Adds devices to those that push to LINE. */
    fun savePushDeviceList(devIds: List<String>, listener: Business.ResultListener<Boolean>)

    /** Sets the devices that push to LINE to exactly these. */
    fun saveFinalPushDeviceList(devIds: List<String>, listener: Business.ResultListener<Boolean>)

    fun onDestroy()
}
