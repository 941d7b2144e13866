package com.calverex.smart.personal.core.impl

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.api.IPersonalMessageCore
import com.calverex.smart.personal.core.bean.FamilyGroupBean

internal class PersonalMessageCore : IPersonalMessageCore {

    private val business = Business()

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

    override fun onDestroy() {
    }
}
