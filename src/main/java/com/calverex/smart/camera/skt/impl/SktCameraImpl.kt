/*
 * Wraps one device's P2P camera object behind the ISktCamera interface. Construction builds the
 * camera from the device bean's SDK provider, forwards its status-update callback to this
 * instance's observers and adopts the camera's executor. dispatchEvent puts each event into an
 * EventMsg and hands it to the device's sync or async office from CameraInfoManager. An
 * SktImplCallback carries the results back to the caller and to the global observers. The other
 * methods call the P2P camera directly, and getCameraStatus turns its flags into small integer
 * codes.
 */
package com.calverex.smart.camera.skt.impl

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener
import com.calverex.smart.camera.ipccamerasdk.utils.CameraConstant
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.camera.panelimpl.base.util.UICameraFactory
import com.calverex.smart.camera.skt.api.ISktCamera
import com.calverex.smart.camera.skt.api.ThingCameraEvent
import com.calverex.smart.camera.skt.api.ThingCameraStatus
import com.calverex.smart.camera.skt.api.ThingCameraTaskCallback
import com.calverex.smart.camera.skt.api.ThingCameraTaskObserver
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.ICameraHolder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Des : 标准接口实现类
 */
internal class SktCameraImpl(
    private val devId: String
) : ISktCamera, ICameraHolder {

    /**
     * May be null; in that case the camera calls below do nothing and getCameraStatus returns a
     * bare Any.
     */
    private val cameraP2P = UICameraFactory.createCameraP2P(
        CameraConstant.getSdkProvider(ThingIPCSdk.getHomeProxy().dataInstance.getDeviceBean(devId)),
        devId
    )

    /**
     * Passed along in every EventMsg; it stays null until setExecutor runs.
     */
    private var executor: Executor? = null

    private val cameraStatusObservers by lazy { CopyOnWriteArrayList<ThingCameraTaskObserver>() }

    init {
        // Status updates reach only observers added through this instance, not the list shared in
        // CameraInfoManager.
        cameraP2P?.setCameraStatusUpdateCallback {
            cameraStatusObservers.forEach { obs ->
                obs.onCameraStatusUpdate(devId)
            }
        }
        // Adopts the camera's own executor through setExecutor, which also hands it back to the
        // camera with setSync; if the camera or its executor is null, executor stays null.
        executor = cameraP2P?.executor?.apply {
            setExecutor(this)
        }
    }

    override fun dispatchEvent(
        event: ThingCameraEvent,
        params: Map<String, Any>?,
        isAsync: Boolean,
        callback: ThingCameraTaskCallback?
    ) {
        // A null params map becomes an empty mutable map, so the message and its callback share
        // the same non-null map.
        val data = params ?: mutableMapOf()
        CameraInfoManager.getOffice(devId, isAsync).deliver(
            EventMsg(
                targetId = devId,
                event = event,
                params = data,
                isAsync = isAsync,
                observer = SktImplCallback(
                    callback = callback,
                    devId = devId,
                    event = event,
                    params = data
                ),
                holder = this,
                executor = executor
            )
        )
    }

    override fun setExecutor(executor: Executor) {
        this.executor = executor
        // getCamera returns cameraP2P, so the camera receives the new executor through setSync.
        getCamera()?.setSync(executor)
    }

    override fun addTaskObserver(observer: ThingCameraTaskObserver) {
        // The observer is added both for this device's status updates and to CameraInfoManager's
        // shared list, so it also hears task events from every other device.
        cameraStatusObservers.addIfAbsent(observer)
        CameraInfoManager.addTaskObserver(observer)
    }

    override fun removeTaskObserver(observer: ThingCameraTaskObserver) {
        cameraStatusObservers.remove(observer)
        CameraInfoManager.removeTaskObserver(observer)
    }

    override fun addP2PCameraListener(listener: AbsP2pCameraListener?) {
        cameraP2P?.registerP2PCameraListener(listener)
    }

    override fun removeP2PCameraListener(listener: AbsP2pCameraListener?) {
        cameraP2P?.removeOnP2PCameraListener(listener)
    }

    override fun bindCameraView(view: Any) {
        cameraP2P?.generateCameraView(view)
    }

    override fun getCameraStatus(status: ThingCameraStatus?): Any {
        if (cameraP2P == null) return Any()
        // A null status or any status not listed falls through to a plain Any.
        return when (status) {
            ThingCameraStatus.CONNECT -> {
                // Returns 0 for none, 1 for in progress and 2 for done; isConnected is checked
                // first, so a camera that is connected and still flagged isDoingConnect gives 2.
                cameraP2P.cameraStatus.run {
                    when {
                        isConnected -> 2
                        isDoingConnect -> 1
                        else -> 0
                    }
                }
            }

            ThingCameraStatus.PREVIEW -> {
                // Uses the same 0/1/2 scale, with isPreview taking priority over isRequestPreview.
                cameraP2P.cameraStatus.run {
                    when {
                        isPreview -> 2
                        isRequestPreview -> 1
                        else -> 0
                    }
                }
            }

            ThingCameraStatus.MUTE -> {
                // Returns the camera's mute value exactly as it is, without mapping it to a code.
                cameraP2P.mute
            }

            ThingCameraStatus.RECORD -> {
                // Recording and talking give only 1 or 0.
                when {
                    cameraP2P.isRecording -> 1
                    else -> 0
                }
            }

            ThingCameraStatus.TALK -> {
                when {
                    cameraP2P.isTalking -> 1
                    else -> 0
                }
            }

            else -> Any()
        }
    }

    override fun getCamera(): IThingSmartCameraP2P<*>? = cameraP2P
}
