/*
 * Connects the held camera to the device named by msg.devId, and the caller's callback is wrapped
 * in a CommonOperationCallback to receive the result.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 连接事件
 */
class ConnectEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        msg.cameraHolder.camera.connect(msg.devId, CommonOperationCallback(callback))
    }

}
