/*
 * Wraps the multi-control cloud APIs: each public method issues one asynchronous, session-bound
 * request through request and turns its outcome into a message on the handler given at
 * construction. The methods share one Business instance and keep no other state, so calls may
 * overlap and answers arrive in whatever order the server replies. Each method picks a success
 * code and a failure code from the companion object. Enable and disable answer under the same
 * pair, and the switch detail call also fails under SWITCH_FAILURE.
 */
package com.calverex.smart.control.model

import android.content.Context
import android.os.Handler
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.device.multicontrol.bean.GroupMultiExprBean
import com.calverex.smart.device.multicontrol.bean.MenuSwitchDetailBean
import com.calverex.smart.device.multicontrol.bean.PanelMultiGroupLinkBean

/**
 * The cloud calls of multi-control: each answer reaches the presenter's handler as a Result under
 * the message code below.
 */
class DevMultiLinkModel(context: Context, handler: Handler) : BaseModel(context, handler) {

    private val business = Business()

    /**
     * Builds version 1.0 params for api, adds each pair as one post field and parses the reply
     * into type; for example getMultiSwitchInfo("d1", null) posts devId=d1 and dpId=null.
     */
    private fun <T> request(api: String, type: Class<T>, success: Int, failure: Int, vararg data: Pair<String, Any?>) {
        val params = ApiParams(api, "1.0")
        params.setSessionRequire(true)
        data.forEach { (key, value) -> params.putPostData(key, value) }
        business.asyncRequest(params, type, object : Business.ResultListener<T> {
            // The parsed body goes out under the success code.
            override fun onSuccess(bizResponse: BusinessResponse, bizResult: T, apiName: String) = resultSuccess(success, bizResult)

            // Only the server's error code and message travel with the failure code; the parsed
            // body is dropped.
            override fun onFailure(bizResponse: BusinessResponse, bizResult: T, apiName: String) =
                resultError(failure, bizResponse.errorCode, bizResponse.errorMsg)
        })
    }

    /** The group of a switch, with its automations and size limit. */
    fun getMultiSwitchInfo(devId: String?, dpId: String?) =
        request("thing.m.multi.control.link.get", PanelMultiGroupLinkBean::class.java, GET_LINK_LIST, GET_LINK_LIST_FAILURE,
            "devId" to devId, "dpId" to dpId)

    /** Saves a group given as GroupExprBean JSON. */
    fun saveMutilControlSwitch(json: String) =
        request("thing.m.multi.control.save", GroupMultiExprBean::class.java, SAVE_SUCCESS, SAVE_FAILURE, "json" to json)

    /**
     * javaObjectType gives java.lang.Boolean, the boxed class, since the generic T of request
     * can't be a primitive type.
     */
    fun enableMutilControlSwitch(groupId: Long) =
        request("thing.m.multi.control.enable", Boolean::class.javaObjectType, SWITCH_SUCCESS, SWITCH_FAILURE, "groupId" to groupId)

    fun disableMutilControlSwitch(groupId: Long) =
        request("thing.m.multi.control.disable", Boolean::class.javaObjectType, SWITCH_SUCCESS, SWITCH_FAILURE, "groupId" to groupId)

    /** A switch device's switches with the groups and automations they are bound to. */
    fun getSwitchBindevList(devId: String, sourceDevId: String, dpId: String?, schemaType: String?) =
        request("thing.m.multi.control.switch.detail", MenuSwitchDetailBean::class.java, SWITCH_DETAIL, SWITCH_FAILURE,
            "devId" to devId, "sourceDevId" to sourceDevId, "dpId" to dpId, "schemaType" to schemaType)

    override fun onDestroy() {
    }

    companion object {
        const val SAVE_SUCCESS = 1003
        const val SAVE_FAILURE = 1004
        const val GET_LINK_LIST = 1005
        const val GET_LINK_LIST_FAILURE = 1006
        const val SWITCH_SUCCESS = 1007
        const val SWITCH_FAILURE = 1008
        const val SWITCH_DETAIL = 1009
    }
}
