/*
 * Maps camera events that need no parameters onto the matching camera call. These are
 * disconnecting, stopping preview, pausing, resuming and stopping playback, starting and stopping
 * talk, and pausing, resuming and stopping a playback download. Each call gets a
 * CommonOperationCallback wrapping the caller's callback, and the reply reaches the caller through
 * it.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.ThingCameraEvent
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 通用事件处理
 */
class CommonEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        val camera = msg.cameraHolder.camera
        // One wrapper is built before the branch and handed to whichever camera call runs. For any
        // event not listed, the else branch makes no camera call.
        val operation = CommonOperationCallback(callback)
        when (msg.event) {
            ThingCameraEvent.DISCONNECT -> camera.disconnect(operation)
            ThingCameraEvent.STOP_PREVIEW -> camera.stopPreview(operation)
            ThingCameraEvent.PAUSE_PLAYBACK -> camera.pausePlayBack(operation)
            ThingCameraEvent.RESUME_PLAYBACK -> camera.resumePlayBack(operation)
            ThingCameraEvent.STOP_PLAYBACK -> camera.stopPlayBack(operation)
            ThingCameraEvent.START_TALK -> camera.startAudioTalk(operation)
            ThingCameraEvent.STOP_TALK -> camera.stopAudioTalk(operation)
            ThingCameraEvent.PAUSE_DOWNLOAD_PLAYBACK -> camera.pausePlayBackDownload(operation)
            ThingCameraEvent.RESUME_DOWNLOAD_PLAYBACK -> camera.resumePlayBackDownload(operation)
            ThingCameraEvent.STOP_DOWNLOAD_PLAYBACK -> camera.stopPlayBackDownload(operation)
            else -> {}
        }
    }
}
