/*
 * Splits an OsdInfo into its support flag and timestamp and hands both to the activity's
 * onRecVideoFrameInfo.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.OsdInfo

internal class OsdInfoHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (OsdInfo) -> Unit {
    override fun invoke(it: OsdInfo) {
        activity.onRecVideoFrameInfo(it.isSupport, it.timestamp)
    }
}
