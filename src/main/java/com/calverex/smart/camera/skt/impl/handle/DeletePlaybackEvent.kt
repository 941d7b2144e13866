/*
 * Deletes one day's playback data on the camera after checking that the day parameter is a String.
 * Success goes through DeletePlaybackCallback, which also gets the message, and errors go through
 * DeletePlaybackErrorCallback.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 删除某天的回放数据
 */
class DeletePlaybackEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // A missing or non-String day replies -1310 with null data and returns before any camera
        // call.
        if (msg.params["day"] !is String) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val day = msg.params["day"] as String
        camera.deletePlaybackDataByDay(
            day, DeletePlaybackCallback(msg, callback), DeletePlaybackErrorCallback(callback)
        )
    }

    /**
     * Returns Long.MAX_VALUE in place of the base class timeout.
     */
    override fun timeout(): Long {
        return Long.MAX_VALUE
    }

}
