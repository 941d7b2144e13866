package com.calverex.smart.ipc.messagecenter

import com.calverex.drawee.view.DecryptImageView
import com.calverex.smart.camera.devicecontrol.mode.CameraFlipMode

/** A camera picture as the camera is turned. */
object FlipUtils {
    /** The camera's turn; this app keeps none, so pictures show as taken. */
    @JvmStatic
    fun getDeviceFlipType(devId: String?) = CameraFlipMode.CLOSE

    /** Shows the picture at [url] (encrypted with [key] when given), turned as [flipType]. */
    @JvmStatic
    fun showImageWithFlip(view: DecryptImageView, url: String?, key: ByteArray?, flipType: CameraFlipMode, postprocessor: CameraPostprocessor) {
        view.rotation = postprocessor.rotation.toFloat()
        view.setImageURI(if (key == null || url == null) url else url + "@" + String(key))
    }
}

/** Turns camera pictures as the camera is turned. */
class CameraPostprocessor {
    var rotation = 0
        private set

    fun setMirror(mode: CameraFlipMode) {
        rotation = when (mode) {
            CameraFlipMode.ROTATE90 -> 90
            CameraFlipMode.ROTATE180 -> 180
            CameraFlipMode.ROTATE270 -> 270
            else -> 0
        }
    }
}
