/*
 * Forwards each Boolean wake-up result to the activity's onWakeUpDev.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

internal class WakeUpHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.onWakeUpDev(it)
    }
}
