/*
 * Holds one lens of a two-lens camera: a camera session made for the device when the model is
 * built, the selection and recording flags the view model reads, and three callbacks the panel
 * registers. The view model pushes play and online state through postStatus and postOnlineState,
 * which do nothing until a callback is set. The companion's answer folds an SDK operation callback
 * into one lambda.
 */
package com.calverex.smart.camera.panelimpl.binocular.data.model

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus
import com.calverex.smart.ipc.panel.api.playback.bean.VideoPlayStatus

/**
 * One lens ([index]) of a dual-lens camera: its own camera session, the video view it draws into,
 * whether its monitor is selected, and the callbacks its monitor hears.
 */
class BinocularSubCamPlaybackModel(val devId: String?, val index: Int) {
    val camera: IThingSmartCameraP2P<*> = ThingIPCSdk.createCameraP2P(devId)

    var isSelected = false
    var isRecording = false

    private var onMaxScaleFactorChanged: ((Float) -> Unit)? = null
    private var onVideoPlayStateChanged: ((VideoPlayStatus) -> Unit)? = null
    private var onDevOnlineState: ((CameraDevOnlineStatus) -> Unit)? = null

    fun generateMonitor(view: IRegistorIOTCListener?) {
        view?.let { camera.generateCameraView(it) }
        // Reports the largest zoom, 4, even when no view was given; with no callback set, nothing
        // is reported.
        onMaxScaleFactorChanged?.invoke(MAX_SCALE)
    }

    fun setOnMaxScaleFactorChanged(callback: (Float) -> Unit) {
        onMaxScaleFactorChanged = callback
    }

    fun setOnVideoPlayStateChanged(callback: (VideoPlayStatus) -> Unit) {
        onVideoPlayStateChanged = callback
    }

    fun setOnDevOnlineStateCallback(callback: (CameraDevOnlineStatus) -> Unit) {
        onDevOnlineState = callback
    }

    fun postStatus(status: VideoPlayStatus) {
        onVideoPlayStateChanged?.invoke(status)
    }

    fun postOnlineState(status: CameraDevOnlineStatus) {
        onDevOnlineState?.invoke(status)
    }

    companion object {
        const val MAX_SCALE = 4f

        /** An SDK answer as (success, data or error code). */
        fun answer(callback: (Boolean, String?, Int) -> Unit) = object : OperationDelegateCallBack {
            // Success passes the data with code 0; failure passes null data with the SDK's error
            // code. Session and request ids are dropped.
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) = callback(true, data, 0)

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) = callback(false, null, errCode)
        }
    }
}
