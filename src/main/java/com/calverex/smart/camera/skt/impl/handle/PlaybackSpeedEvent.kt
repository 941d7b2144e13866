/*
 * Sets the playback speed from an Int speed parameter and replies through CommonOperationCallback.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 播放回看速度
 */
class PlaybackSpeedEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // A missing or non-Int speed replies -1310 with null data. The Int goes to
        // setPlayBackSpeed unchecked.
        if (msg.params["speed"] !is Int) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val speed = msg.params["speed"] as Int
        camera.setPlayBackSpeed(speed, CommonOperationCallback(callback))
    }

}
