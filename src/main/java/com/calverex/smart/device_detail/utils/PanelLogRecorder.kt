package com.calverex.smart.device_detail.utils

import com.calverex.smart.android.common.utils.L

/** The panel's operation log: each entry is a step code with its details. */
class PanelLogRecorder private constructor() {
    fun handleLog(code: Int, detail: Map<String, Any?>?) {
        L.i("PanelLogRecorder", "step $code ${detail.orEmpty()}")
    }

    companion object {
        private val instance = PanelLogRecorder()

        @JvmStatic
        fun getInstance() = instance
    }
}
