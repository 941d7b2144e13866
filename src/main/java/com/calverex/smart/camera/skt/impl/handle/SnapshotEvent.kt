/*
 * Takes a snapshot using an IPCSnapshotConfig given in the message and the application context
 * from AppUtils, then replies through CommonOperationCallback.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback
import com.calverex.smart.camera.utils.AppUtils

/**
 * 快照事件
 */
class SnapshotEvent:BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // The config must be an IPCSnapshotConfig instance. Anything else, null included, replies
        // -1310 with null data.
        if (msg.params["config"] !is IPCSnapshotConfig) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        // The context comes from AppUtils, not from the message.
        val context = AppUtils.getContext()
        val config = msg.params["config"] as IPCSnapshotConfig
        camera.snapshotWithConfig(context,config,CommonOperationCallback(callback))
    }

}
