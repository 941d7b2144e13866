/*
 * Producer body for the scene-change flow. It registers a SceneChangeMqttCallback bound to this
 * scope, then suspends until the flow closes.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.util.DeviceUtil

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * @see SceneHomeViewModel.registerSceneChangeMqttFlow
 */
internal suspend fun ProducerScope<SceneChange>.monitorSceneChangeMqtt() {
    val callback = SceneChangeMqttCallback(this)

    // If the scene service is null, nothing is registered, but the scope still waits.
    DeviceUtil.getSceneService()?.executeService()?.registerDeviceMqttListener(callback)
    L.i("Scene", "registerDeviceMqttListener to monitor scene change mqtt.")
    // Keeps the flow open until cancellation. SceneChangeMqttCloseAction then unregisters the
    // listener.
    awaitClose(SceneChangeMqttCloseAction)
}
