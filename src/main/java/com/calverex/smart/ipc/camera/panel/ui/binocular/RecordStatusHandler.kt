/*
 * Hands each PlayBackRecordStatus update unchanged to the activity's onRecordStatus, which owns
 * all reaction to it.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus

internal class RecordStatusHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (PlayBackRecordStatus) -> Unit {
    override fun invoke(it: PlayBackRecordStatus) {
        activity.onRecordStatus(it)
    }
}
