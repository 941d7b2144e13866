/*
 * Sets the camera's mute state from an Int mute parameter and replies through
 * CommonOperationCallback.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 静音控制
 */
class MuteEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // A missing or non-Int mute value replies -1310 with null data. The Int is passed to
        // setMute unchanged, with no range check here.
        if (msg.params["mute"] !is Int) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val mute = msg.params["mute"] as Int
        camera.setMute(mute, CommonOperationCallback(callback))
    }
}
