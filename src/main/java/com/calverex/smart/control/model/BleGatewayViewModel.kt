package com.calverex.smart.control.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse

/** Joins a Bluetooth mesh device to a gateway, so that it can be bound to other switches. */
class BleGatewayViewModel : ViewModel() {

    private val _joinResult = MutableLiveData<Boolean>()

    /** Whether the last join succeeded. */
    val joinResult: LiveData<Boolean> get() = _joinResult

    /** Joins [devId] to one of the gateways whose ids [gatewayIds] (a JSON array) lists. */
    fun operateDevAccessToMesh(devId: String, gatewayIds: String) {
        val params = ApiParams("thing.m.device.join.gateway", "1.0")
        params.setSessionRequire(true)
        params.putPostData("devId", devId)
        params.putPostData("gwIds", gatewayIds)
        Business().asyncRequest(params, Boolean::class.javaObjectType, object : Business.ResultListener<Boolean> {
            override fun onSuccess(bizResponse: BusinessResponse, bizResult: Boolean?, apiName: String) {
                _joinResult.value = bizResult == true
            }

            override fun onFailure(bizResponse: BusinessResponse, bizResult: Boolean?, apiName: String) {
                _joinResult.value = false
            }
        })
    }
}
