/*
 * Wraps an optional RecordCallback: onStop only forwards, while onContinue first turns off
 * new-video queries on the playback control before forwarding.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.camera.base.callback.RecordCallback

class RecordingActionCallback(
    private val callback: RecordCallback?,
    private val activity: BinocularCamPlayBackPanelActivity
) : RecordCallback() {

    override fun onStop() {
        this.callback?.onStop()
    }

    override fun onContinue() {
        this.activity.binding.ctvPlayback.setQueryNewVideoData(false)
        this.callback?.onContinue()
    }
}
