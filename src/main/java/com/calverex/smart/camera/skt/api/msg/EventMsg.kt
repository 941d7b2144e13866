package com.calverex.smart.camera.skt.api.msg

import com.calverex.smart.camera.skt.api.ITaskObserver
import com.calverex.smart.camera.skt.api.ThingCameraEvent
import java.util.concurrent.Executor

/**
 * One event on its way to a postman. Without an executor the postman runs on the thread that
 * consumes the event.
 */
class EventMsg(
    targetId: String,
    val event: ThingCameraEvent,
    val params: Map<String, Any>,
    val isAsync: Boolean,
    observer: ITaskObserver,
    holder: ICameraHolder,
    executor: Executor?
) {
    val devId: String = targetId
    val observerProxy: ITaskObserver = observer
    val cameraHolder: ICameraHolder = holder
    val executor: Executor = executor ?: Executor { it.run() }
}
