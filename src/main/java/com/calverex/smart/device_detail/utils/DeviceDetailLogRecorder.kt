package com.calverex.smart.device_detail.utils

import com.calverex.smart.android.common.utils.L

/** The device detail page's operation log: each entry is a step code with its details. */
class DeviceDetailLogRecorder private constructor() {
    fun handleLog(code: Int, detail: Map<String, Any?>?) {
        L.i("DeviceDetailLogRecorder", "step $code ${detail.orEmpty()}")
    }

    companion object {
        private val instance = DeviceDetailLogRecorder()

        @JvmStatic
        fun getInstance(): DeviceDetailLogRecorder? = instance
    }
}
