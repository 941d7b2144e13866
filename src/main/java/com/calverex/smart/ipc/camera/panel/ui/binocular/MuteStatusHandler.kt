/*
 * Unpacks a MuteState into its success flag and mute flag and passes both, in that order, to
 * onMuteStatus.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.MuteState

internal class MuteStatusHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (MuteState) -> Unit {
    override fun invoke(it: MuteState) {
        activity.onMuteStatus(it.isSuccess, it.isMute)
    }
}
