/*
 * Turns the loudspeaker on or off from a Boolean enable parameter. A missing or non-Boolean value
 * replies -1310.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 控制扬声器开关 true=打开扬声器 false=关闭扬声器
 */
class SetSpeakerEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        if (msg.params["enable"] !is Boolean) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val enable = msg.params["enable"] as Boolean
        // setLoudSpeakerStatus takes no callback here. Success is reported straight after the call
        // by invoking CommonOperationCallback.onSuccess directly, with zero session and request
        // ids and null data.
        camera.setLoudSpeakerStatus(enable)
        CommonOperationCallback(callback).onSuccess(0, 0, null)
    }
}
