package com.calverex.smart.camera.skt.api

/**
 * The caller's callback for one dispatched event.
 */
interface ThingCameraTaskCallback {
    fun onBegin() {}

    fun onFinish(code: Int, data: Any?)
}
