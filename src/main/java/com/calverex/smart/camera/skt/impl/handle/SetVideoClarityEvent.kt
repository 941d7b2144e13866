/*
 * Sets the video clarity mode from an Int mode parameter and replies through
 * CommonOperationCallback.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 设置视频清晰度
 */
class SetVideoClarityEvent : BasePostMan(){
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // A missing or non-Int mode replies -1310 with null data. The Int goes to setVideoClarity
        // unchecked.
        if (msg.params["mode"] !is Int) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val mode = msg.params["mode"] as Int
        camera.setVideoClarity(mode, CommonOperationCallback(callback))
    }
}
