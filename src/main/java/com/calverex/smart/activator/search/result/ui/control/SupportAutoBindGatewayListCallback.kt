/*
 * Resumes a suspended coroutine with the gateways that can auto-bind. A failed request resumes
 * with a SupportAutoBindGatewayList exception, a null or empty result resumes with null, and
 * otherwise only the gateways flagged for auto relation that have a positive blu maximum are
 * returned.
 */
package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.activator.core.kit.bean.GatewayPropertyBean
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.core.kit.utils.loge
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 *
 * <p>
 * {@link SearchDeviceListPresenter#getSupportAutoBindGatewayList}的回调
 */
internal class SupportAutoBindGatewayListCallback(
    private val continuation: Continuation<List<GatewayPropertyBean>?>
) : Business.ResultListener<List<GatewayPropertyBean>> {

    override fun onFailure(
        bizResponse: BusinessResponse?,
        bizResult: List<GatewayPropertyBean>?,
        apiName: String?
    ) {
        loge("$apiName is failure  !!!")
        continuation.resumeWithException(SearchDeviceListPresenter.SupportAutoBindGatewayList())
    }

    override fun onSuccess(
        bizResponse: BusinessResponse?,
        bizResult: List<GatewayPropertyBean>?,
        apiName: String?
    ) {
        // A null or empty result is not an error here. The caller gets null, which differs from
        // the empty list that the filter below can produce.
        if (bizResult.isNullOrEmpty()) {
            loge("List<GatewayPropertyBean> is null !!!")
            continuation.resume(null)
            return
        }
        // For example, a gateway with isGwAutoRelation set and blu 0 is dropped, and so is one
        // with a null subMaximum.
        val data =
            bizResult.filter { it.isGwAutoRelation && it.subMaximum != null && it.subMaximum.blu > 0 }
                .toList()
        logi("support auto relation gateway list is : $data")
        continuation.resume(data)
    }

}
