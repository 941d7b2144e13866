package com.calverex.smart.scene.repository.util

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.sdk.api.IResultCallback

/** Logs how a frame sent over the BLE IoT channel went. */
class PublishIoTDataListener : IResultCallback {
    override fun onSuccess() {
        L.d(TAG, "IoT data published")
    }

    override fun onError(code: String?, error: String?) {
        L.e(TAG, "IoT data not published: $code $error")
    }

    private companion object {
        const val TAG = "PublishIoTDataListener"
    }
}
