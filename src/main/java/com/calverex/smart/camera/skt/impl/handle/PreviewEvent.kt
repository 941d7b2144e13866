/*
 * Starts video preview on the held camera and picks the startPreview overload by whether a
 * definition is given.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 视频预览事件
 */
class PreviewEvent: BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        val camera = msg.cameraHolder.camera
        val operation = CommonOperationCallback(callback)
        // A missing or non-Int definition is not an error here. It falls back to the overload
        // without a definition, so a String such as "720" is simply ignored.
        if(msg.params["definition"] is Int){
            val definition = msg.params["definition"] as Int
            camera.startPreview(definition,operation)
        }else{
            camera.startPreview(operation)
        }
    }

}
