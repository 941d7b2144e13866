/*
 * Binds one monitor view to a click callback, so a no-argument click invocation calls
 * onVideoViewClick with that monitor.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.camera.panel.ui.binocular.view.BinocularCamPlayBackMonitorView

internal class VideoViewClickAction(
    private val onVideoViewClick: (BinocularCamPlayBackMonitorView) -> Unit,
    private val monitor: BinocularCamPlayBackMonitorView
) : () -> Unit {
    override fun invoke() {
        onVideoViewClick(monitor)
    }
}
