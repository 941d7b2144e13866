/*
 * Turns the device-data-ready listener into a one-shot signal per relation. It sends
 * Result.Success(true) into the producer scope the first time device data arrives for the current
 * relation id. The view model's deviceBeanReadyMap records which relation ids have already fired.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.device.list.api.data.OnDeviceDataReadyCallback
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.GroupBean

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure

/**
 * @see SceneHomeViewModel.registerDeviceBeanReadyFlow
 */
class DeviceBeanReadyCallback(
    private val model: SceneHomeViewModel,
    private val callbackFlow: ProducerScope<Result.Success<Boolean>>
) : OnDeviceDataReadyCallback {
    override fun onDeviceReady(devices: List<DeviceBean>, groups: List<GroupBean>) {
        // Any entry for the relation id, whatever its Boolean, blocks the send. The stored false
        // only marks the id as seen.
        if (!model.deviceBeanReadyMap.containsKey(RelationUtil.getRelationId())) {
            model.deviceBeanReadyMap[RelationUtil.getRelationId()] = false
            // trySend never suspends. If the channel is closed or full, the event is dropped and
            // logged. The map entry is already written, so later callbacks for this relation do
            // not resend.
            callbackFlow.trySend(Result.Success(true)).onFailure { error ->
                L.e(
                    "Scene",
                    "onDeviceReady{rId: ${RelationUtil.getRelationId()}} Downstream has been cancelled or failed, t: ${error?.message}",
                    error
                )
            }
        }
    }
}
