/*
 * Starts playback of a recorded time range at a given play position. It uses separate callbacks
 * for start success, which also gets the message, and for errors.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 开始回放事件
 */
class StartPlayBackEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // startTime, stopTime and playTime must all be Int. If any is missing or mistyped, the
        // reply is -1310 with null data and playback is not started. No ordering check between the
        // three values is made here.
        if (msg.params["startTime"] !is Int || msg.params["stopTime"] !is Int
            || msg.params["playTime"] !is Int
        ) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val startTime = msg.params["startTime"] as Int
        val stopTime = msg.params["stopTime"] as Int
        val playTime = msg.params["playTime"] as Int
        camera.startPlayBack(
            startTime,
            stopTime,
            playTime,
            StartPlayBackCallback(msg, callback),
            StartPlayBackErrorCallback(callback)
        )
    }

    /**
     * Returns Long.MAX_VALUE in place of the base class timeout.
     */
    override fun timeout(): Long {
        return Long.MAX_VALUE
    }

}
