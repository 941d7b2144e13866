package com.calverex.smart.camera.skt.api.msg

/**
 * A postman's answer to one event: code 0 for success, with its data.
 */
fun interface HandleEventResultCallback {
    fun onNext(code: Int, data: Any?)
}
