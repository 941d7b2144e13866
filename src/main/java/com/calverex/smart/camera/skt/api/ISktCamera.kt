/*
 * Declares the camera command surface. Callers send an event with optional params through
 * dispatchEvent, either synchronously or asynchronously, and get one result on the callback. Task
 * observers and P2P listeners receive ongoing updates, and getCamera exposes the underlying P2P
 * camera.
 */
package com.calverex.smart.camera.skt.api

import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import java.util.concurrent.Executor

/**
 * Standard camera interface: every command to a camera goes through [dispatchEvent].
 */
interface ISktCamera {

    /**
     * Params and the callback may both be null.
     */
    fun dispatchEvent(
        event: ThingCameraEvent,
        params: Map<String, Any>?,
        isAsync: Boolean,
        callback: ThingCameraTaskCallback?
    )

    fun setExecutor(executor: Executor)

    fun addTaskObserver(observer: ThingCameraTaskObserver)

    fun removeTaskObserver(observer: ThingCameraTaskObserver)

    fun addP2PCameraListener(listener: AbsP2pCameraListener?)

    fun removeP2PCameraListener(listener: AbsP2pCameraListener?)

    fun bindCameraView(view: Any)

    fun getCameraStatus(status: ThingCameraStatus?): Any

    fun getCamera(): IThingSmartCameraP2P<*>?
}
