/*
 * Sends the cloud requests for messages, push channels and LINE push devices. Every call builds
 * its request through params, which adds each key-value pair as post data and marks the request as
 * needing a session. All calls share one Business instance, and answers go straight to the
 * caller's listener. Single results are parsed as a boxed Boolean, a String or the family bean.
 * The two device-list calls go through list, which adapts the ArrayList answer to the caller's
 * MutableList listener.
 */
package com.calverex.smart.personal.core.impl

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.api.IPersonalMessageCore
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.personal.core.bean.FamilyGroupBean
import com.calverex.smart.personal.core.bean.LinePushDeviceBean

internal class PersonalMessageCore : IPersonalMessageCore {

    private val business = Business()

    /**
     * The version is fixed at 1.0 for every API here. Pairs are added in the order given, and a
     * null value such as a missing msgIds is handed to putPostData as it is.
     */
    private fun params(api: String, vararg data: Pair<String, Any?>) = ApiParams(api, "1.0").apply {
        data.forEach { (key, value) -> putPostData(key, value) }
        setSessionRequire(true)
    }

    override fun readMessageList(msgType: Int, msgIds: String?, listener: Business.ResultListener<Boolean>) =
        business.asyncRequest(params("thing.m.msg.read", "msgType" to msgType, "msgIds" to msgIds), Boolean::class.javaObjectType, listener)

    override fun readAllMessage(msgType: Int, listener: Business.ResultListener<Boolean>) =
        business.asyncRequest(params("thing.m.msg.read.all", "msgType" to msgType), Boolean::class.javaObjectType, listener)

    override fun getFamilyByScene(sceneId: String?, listener: Business.ResultListener<FamilyGroupBean>) =
        business.asyncRequest(params("thing.m.location.get.by.scene", "sceneId" to sceneId), FamilyGroupBean::class.java, listener)

    override fun getFamilyByDevice(devId: String?, listener: Business.ResultListener<FamilyGroupBean>) =
        business.asyncRequest(params("thing.m.location.get.by.dev", "devId" to devId), FamilyGroupBean::class.java, listener)

    override fun getPushSwitchStatusByType(type: Int, listener: Business.ResultListener<Boolean>) =
        business.asyncRequest(params("thing.m.push.channel.status", "type" to type), Boolean::class.javaObjectType, listener)

    override fun setPushSwitchStatusByType(type: Int, close: Boolean, listener: Business.ResultListener<Boolean>) =
        business.asyncRequest(params("thing.m.push.channel.close", "type" to type, "close" to close), Boolean::class.javaObjectType, listener)

    override fun getLineUUid(uid: String?, nativeUrl: String, appId: Int, listener: Business.ResultListener<String>) =
        business.asyncRequest(params("thing.m.line.uuid.get", "uid" to uid, "nativeUrl" to nativeUrl, "appId" to appId), String::class.java, listener)

    override fun getCheckedPushDeviceList(listener: Business.ResultListener<MutableList<LinePushDeviceBean>>) =
        list(params("thing.m.line.device.pushed"), listener)

    override fun getSupportPushDeviceList(homeId: Long, listener: Business.ResultListener<MutableList<LinePushDeviceBean>>) =
        list(params("thing.m.line.device.support", "homeId" to homeId), listener)

    override fun savePushDeviceList(devIds: List<String>, listener: Business.ResultListener<Boolean>) =
        business.asyncRequest(params("thing.m.line.device.add", "devIds" to devIds.joinToString(",")), Boolean::class.javaObjectType, listener)

    override fun saveFinalPushDeviceList(devIds: List<String>, listener: Business.ResultListener<Boolean>) =
        business.asyncRequest(params("thing.m.line.device.set", "devIds" to devIds.joinToString(",")), Boolean::class.javaObjectType, listener)

    private fun list(params: ApiParams, listener: Business.ResultListener<MutableList<LinePushDeviceBean>>) =
        business.asyncArrayList(params, LinePushDeviceBean::class.java, object : Business.ResultListener<ArrayList<LinePushDeviceBean>> {
            override fun onFailure(bizResponse: BusinessResponse?, bizResult: ArrayList<LinePushDeviceBean>?, apiName: String?) =
                listener.onFailure(bizResponse, bizResult, apiName)

            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ArrayList<LinePushDeviceBean>?, apiName: String?) =
                listener.onSuccess(bizResponse, bizResult, apiName)
        })

    override fun onDestroy() {
    }
}
