/*
 * Gives the doorbell screen its device bean and a one-shot visitor picture. takePicture chains the
 * P2P camera's connect, start-preview and snapshot calls, starting each step from the previous
 * step's success. It answers the picture's File, or null when any step fails. The connection stays
 * open after a picture until onDestroy stops the preview and disconnects.
 */
package com.calverex.smart.camera.panelimpl.doorbell.image

import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.ipccamerasdk.utils.CameraConstant
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.camera.panelimpl.base.util.UICameraFactory
import com.calverex.smart.camera.utils.AppUtils
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.ipc.panel.api.doorbell.IDoorBellModel
import com.calverex.smart.sdk.bean.DeviceBean
import java.io.File

/**
 * The ringing doorbell's device, and its camera for the visitor's picture.
 */
class DoorBellModel(private val devId: String?) : IDoorBellModel {

    /**
     * Null when devId is null; the P2P implementation is chosen by the SDK provider read from the
     * device bean.
     */
    private val camera: IThingSmartCameraP2P<*>? = devId?.let {
        UICameraFactory.createCameraP2P(CameraConstant.getSdkProvider(getDeviceBean()), it)
    }

    override fun getDeviceBean(): DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(devId)

    /** Connects to the doorbell's camera, starts its picture and takes a snapshot of it. */
    override fun takePicture(folder: File, callback: (File?) -> Unit) {
        // With no camera the callback is answered at once with null.
        val camera = camera ?: return callback(null)
        // Shared failure handler: every step delegates to it, so a failure at connect, preview or
        // snapshot answers null. Each step overrides only onSuccess.
        val failed = object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {}
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) = callback(null)
        }
        camera.connect(devId, object : OperationDelegateCallBack by failed {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                camera.startPreview(object : OperationDelegateCallBack by failed {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        // The millisecond time stamp keeps successive pictures in the folder from
                        // sharing a name.
                        val config = IPCSnapshotConfig(folder.path, "doorbell_${System.currentTimeMillis()}.jpg")
                        camera.snapshotWithConfig(AppUtils.getContext(), config, object : OperationDelegateCallBack by failed {
                            // The SDK's data is taken as the picture's path, and null data answers
                            // null. The callback is called straight from the SDK callback, not
                            // posted to a handler.
                            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) =
                                callback(data?.let { File(it) })
                        })
                    }
                })
            }
        })
    }

    override fun onDestroy() {
        val ignore = object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {}
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {}
        }
        // Results are ignored; the preview is stopped before the connection is closed.
        camera?.stopPreview(ignore)
        camera?.disconnect(ignore)
    }
}
