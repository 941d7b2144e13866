package com.calverex.smart.ipc.camera.panel.ui.playback.utils

object RotateUtil {
    /**
     * The rotate mode a picture or recording is saved with: the camera's mounting angle [rotateZ]
     * in degrees, as quarter turns 0..3.
     */
    @JvmStatic
    fun getRotate(rotateZ: Int, devId: String?): Int = ((rotateZ % 360 + 360) % 360) / 90
}
