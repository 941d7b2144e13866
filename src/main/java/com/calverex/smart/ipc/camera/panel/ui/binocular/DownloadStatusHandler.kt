/*
 * Passes each PlayBackDownLoadStatus unchanged to the activity's onDownLoadResult, leaving all
 * handling of a download outcome to the activity.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus

internal class DownloadStatusHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (PlayBackDownLoadStatus) -> Unit {
    override fun invoke(it: PlayBackDownLoadStatus) {
        activity.onDownLoadResult(it)
    }
}
