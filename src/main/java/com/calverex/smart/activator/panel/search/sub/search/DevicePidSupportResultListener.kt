/*
 * Adapts a network Business result listener to an IThingResultCallback, so the model's pid-support
 * request can report back through the callback type the presenter uses. Failures pass on the
 * response's error details, and successes pass on the parsed list.
 */
package com.calverex.smart.activator.panel.search.sub.search

import com.calverex.smart.activator.panel.search.sub.bean.DeviceSupportBean
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.home.sdk.callback.IThingResultCallback

import java.util.ArrayList

class DevicePidSupportResultListener(
    private val callback: IThingResultCallback<ArrayList<DeviceSupportBean>>
) :
    Business.ResultListener<ArrayList<DeviceSupportBean>> {
    override fun onFailure(
        bizResponse: BusinessResponse?,
        bizResult: ArrayList<DeviceSupportBean>?,
        apiName: String?
    ) {
        // A null bizResponse sends null for both the error code and the message.
        callback.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
    }

    override fun onSuccess(
        bizResponse: BusinessResponse?,
        bizResult: ArrayList<DeviceSupportBean>?,
        apiName: String?
    ) {
        // bizResult is passed on as it is, with no check, so the callback may receive null.
        callback.onSuccess(bizResult)
    }
}
