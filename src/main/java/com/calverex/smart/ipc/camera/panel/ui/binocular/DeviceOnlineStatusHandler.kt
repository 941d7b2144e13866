/*
 * Hands each CameraDevOnlineStatus update unchanged to the activity's onDeviceStateChanged, which
 * owns all reaction to it.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus

internal class DeviceOnlineStatusHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (CameraDevOnlineStatus) -> Unit {
    override fun invoke(it: CameraDevOnlineStatus) {
        activity.onDeviceStateChanged(it)
    }
}
