package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * Carries one kind of event to the camera and answers through the callback.
 */
abstract class BasePostMan {

    abstract fun onHandle(msg: EventMsg, callback: HandleEventResultCallback)

    /**
     * Milliseconds the office waits for the answer before it reports -4001.
     */
    open fun timeout(): Long = 10_000L
}
