/*
 * Routes one monitor's play status to the activity, with each handler fixed to one index and one
 * monitor view.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.camera.panel.ui.binocular.view.BinocularCamPlayBackMonitorView
import com.calverex.smart.ipc.panel.api.playback.bean.VideoPlayStatus

internal class VideoPlayStatusHandler(
    private val index: Int,
    private val activity: BinocularCamPlayBackPanelActivity,
    private val monitor: BinocularCamPlayBackMonitorView
) : (VideoPlayStatus) -> Unit {
    override fun invoke(it: VideoPlayStatus) {
        // Only the monitor at index 0 sets the activity's stored videoPlayStatus and drives
        // onPlayVideoStatus.
        if (this.index == 0) {
            this.activity.videoPlayStatus = it
            this.activity.onPlayVideoStatus(it)
        }
        if (this.monitor.isSelected) {
            this.activity.updateControllerStateWithSelectedMonitor(it)
        }
        // Every status, from any monitor, also updates the all-monitor controller state.
        this.activity.updateControllerStateWithAllMonitor(it)
    }
}
