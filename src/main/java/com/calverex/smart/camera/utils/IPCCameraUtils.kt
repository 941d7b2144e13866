package com.calverex.smart.camera.utils

import java.io.File

object IPCCameraUtils {
    /** The folder of the camera's local recordings and pictures, with its separator at the end. */
    @JvmStatic
    fun recordPath(devId: String?): String {
        val context = AppUtils.getContext()
        return File(File(context.getExternalFilesDir(null) ?: context.filesDir, "Camera"), devId ?: "").path + File.separator
    }
}
