/*
 * Each method has an empty default, so implementers override only what they need: task begin and
 * end with code and data, the starts of playback, download and deletion, download progress, and
 * status changes.
 */
package com.calverex.smart.camera.skt.api

/**
 * Task events of the camera command bus.
 */
interface ITaskObserver {
    fun onTaskBegin(devId: String?, event: ThingCameraEvent?, params: Map<String, Any>?) {}

    fun onTaskEnd(devId: String?, event: ThingCameraEvent?, params: Map<String, Any>?, code: Int, data: Any?) {}

    fun playbackBegin(devId: String?) {}

    fun downloadPlaybackBegin(devId: String?) {}

    fun downloadPlaybackProgress(devId: String?, progress: Int) {}

    fun deletePlaybackBegin(devId: String?) {}

    fun onCameraStatusUpdate(devId: String?) {}
}
