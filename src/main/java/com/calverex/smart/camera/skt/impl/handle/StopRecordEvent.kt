/*
 * Stops local MP4 recording with an IPCRecordConfig taken from the message's "config" parameter.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.android.camera.sdk.bean.IPCRecordConfig
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

class StopRecordEvent  : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // Any other value, including a missing one, is answered with -1310 and the camera is not
        // touched.
        if (msg.params["config"] is IPCRecordConfig) {
            msg.cameraHolder.camera.stopRecordLocalMp4(msg.params["config"] as IPCRecordConfig, CommonOperationCallback(callback))
        } else {
            callback.onNext(-1310, null)
        }
    }
}
