package com.calverex.smart.camera.panelimpl.base.util

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.camera.ipccamerasdk.utils.CameraConstant
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P

object UICameraFactory {
    /** The camera session of a device, or null when no SDK provider serves the device. */
    @JvmStatic
    fun createCameraP2P(sdkProvider: Int, devId: String): IThingSmartCameraP2P<*>? =
        if (sdkProvider == CameraConstant.SDK_PROVIDER_NONE) null else ThingIPCSdk.createCameraP2P(devId)
}
