package com.calverex.smart.camera.utils

/**
 * Whether the doorbell's call screen is in front, so that a new ring does not open another.
 */
object ActivityUtils {
    @JvmStatic
    var isInDoorbellActivity = false
        private set

    @JvmStatic
    fun setInDoorbellActivity(inDoorbell: Boolean) {
        isInDoorbellActivity = inDoorbell
    }
}
