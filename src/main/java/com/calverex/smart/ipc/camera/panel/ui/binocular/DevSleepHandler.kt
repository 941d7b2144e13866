/*
 * Forwards each Boolean device sleep status to the activity's onDevSleepStatus.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

internal class DevSleepHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.onDevSleepStatus(it)
    }
}
