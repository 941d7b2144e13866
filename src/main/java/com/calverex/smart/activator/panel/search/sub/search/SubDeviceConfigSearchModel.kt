/*
 * Asks the server which sub-device products of a gateway support choosing a room. It posts the
 * gateway id as "gwId" to API_PID_SUPPORT, version 1.0, and the reply is parsed as a list of
 * DeviceSupportBean.
 */
package com.calverex.smart.activator.panel.search.sub.search

import com.calverex.smart.activator.panel.search.sub.bean.DeviceSupportBean
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import java.util.ArrayList

/**
 * Asks the cloud which of a gateway's sub-device products support choosing a room.
 */
class SubDeviceConfigSearchModel : Business(), Contract.Model {

    override fun getDevicePidSupport(gatewayId: String, callback: IThingResultCallback<ArrayList<DeviceSupportBean>>) {
        val params = ApiParams(API_PID_SUPPORT, "1.0")
        params.putPostData("gwId", gatewayId)
        // The listener wraps the caller's callback, which receives the parsed list.
        asyncArrayList(params, DeviceSupportBean::class.java, DevicePidSupportResultListener(callback))
    }

    companion object {
        const val API_PID_SUPPORT = "thing.m.device.sub.room.support"
    }
}
