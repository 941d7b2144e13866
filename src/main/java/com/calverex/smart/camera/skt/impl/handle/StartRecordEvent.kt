/*
 * Starts local MP4 recording on the message's camera. The target folder is required, and a
 * rotation is optional. The result is passed on through a CommonOperationCallback.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback
import com.calverex.smart.camera.utils.AppUtils

class StartRecordEvent : BasePostMan() {

    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        if (msg.params["folderPath"] !is String) {
            callback.onNext(-1310, null)
            return
        }

        msg.cameraHolder.camera.startRecordLocalMp4(msg.params["folderPath"] as String,
            AppUtils.getContext(),
            msg.params["rotateMode"] as? Int ?: 0,
            CommonOperationCallback(callback))
    }
}
