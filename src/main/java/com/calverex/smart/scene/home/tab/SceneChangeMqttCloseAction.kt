/*
 * Singleton close action for the scene-change flow. It unregisters the device MQTT listener
 * through the scene service.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.util.DeviceUtil

/**
 * @see SceneHomeViewModel.registerSceneChangeMqttFlow
 */
internal object SceneChangeMqttCloseAction : () -> Unit {
    override fun invoke() {
        L.e("Scene", "monitor scene change mqtt close, unRegisterSceneChangeMqttListener!")
        // A null service in the chain skips the unregister silently. The call takes no callback
        // argument.
        DeviceUtil.getSceneService()?.executeService()?.unRegisterDeviceMqttListener()
    }
}
