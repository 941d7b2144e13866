/*
 * Splits a SnapshotState into its success flag and file path and passes both to the activity's
 * onSnapShootResult.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.SnapshotState

internal class SnapshotResultHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (SnapshotState) -> Unit {
    override fun invoke(it: SnapshotState) {
        activity.onSnapShootResult(it.isSuccess, it.filepath)
    }
}
