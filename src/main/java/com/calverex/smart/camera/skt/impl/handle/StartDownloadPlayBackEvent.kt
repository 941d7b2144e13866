/*
 * Starts downloading a stretch of playback to a file and fans out its progress. After checking the
 * times and target path, it calls startPlayBackDownload with three callbacks: a start callback
 * that also gets the message, an inline progress lambda, and an error callback. Each progress
 * report goes first to an optional ProgressCallBack stored in the params, then to
 * msg.observerProxy for the device.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.camerasdk.thingplayer.callback.ProgressCallBack
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 开始下载回放数据
 */
class StartDownloadPlayBackEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // startTime and stopTime must be Int, and folderPath and fileName must be String. Any
        // mismatch replies -1310 with null data and no download starts.
        if (msg.params["startTime"] !is Int || msg.params["stopTime"] !is Int
            || msg.params["folderPath"] !is String
            || msg.params["fileName"] !is String
        ) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val startTime = msg.params["startTime"] as Int
        val stopTime = msg.params["stopTime"] as Int
        val folderPath = msg.params["folderPath"] as String
        val fileName = msg.params["fileName"] as String
        camera.startPlayBackDownload(
            startTime,
            stopTime,
            folderPath,
            fileName,
            StartDownloadPlayBackCallback(msg, callback),
            { sessionId, requestId, progress, data ->
                val progressCallBack = msg.params["progressCallBack"]
                // progressCallBack is read from the params on each report, so it is optional. A
                // missing value or one of another type is skipped without error.
                if (progressCallBack is ProgressCallBack) {
                    progressCallBack.onProgress(
                        sessionId,
                        requestId,
                        progress,
                        data
                    )
                }
                // The observer proxy is told of every progress report, whether or not a
                // ProgressCallBack was given.
                msg.observerProxy.downloadPlaybackProgress(msg.devId, progress)
            },
            StartDownloadPlayBackErrorCallback(callback)
        )
    }

    /**
     * Returns Long.MAX_VALUE in place of the base class timeout.
     */
    override fun timeout(): Long {
        return Long.MAX_VALUE
    }
}
