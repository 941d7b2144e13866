/*
 * Close action for the device-ready flow. When invoked, it removes the given callback from the
 * device data service.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.util.DeviceUtil

/**
 * @see SceneHomeViewModel.registerDeviceBeanReadyFlow
 */
internal class DeviceBeanReadyCloseAction(private val callback: DeviceBeanReadyCallback) :
    () -> Unit {
    override fun invoke() {
        L.e("Scene", "monitor device data ready close, unRegisterDeviceBeanReadyListener")
        // If the service is null, nothing is removed and the call returns quietly.
        DeviceUtil.getDeviceDataService()?.removeDeviceDataListener(callback)
    }
}
