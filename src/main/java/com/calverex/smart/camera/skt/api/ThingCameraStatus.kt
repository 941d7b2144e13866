package com.calverex.smart.camera.skt.api

/**
 * The states [ISktCamera.getCameraStatus] answers.
 */
enum class ThingCameraStatus {
    CONNECT, PREVIEW, MUTE, RECORD, TALK
}
