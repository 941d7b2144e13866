/*
 * Shared base for post offices. Subclasses offer event messages to a lazily created queue and call
 * notifyExecuteTask, which posts a tagged message to a main-looper handler; handleMessage then
 * runs consumer() on the main thread. taskBegin and taskEnd report each message's start and result
 * to its observer proxy.
 */
package com.calverex.smart.camera.skt.impl.office

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.impl.IPostOffice
import java.util.concurrent.LinkedBlockingQueue

/**
 * desc   : base office message queue and event consumer
 */
abstract class BaseOffice(
    val devId: String
) : IPostOffice, Handler.Callback  {

    val handler: SafeHandler by lazy {
        SafeHandler(Looper.getMainLooper(), this)
    }

    protected val queue: LinkedBlockingQueue<EventMsg> by lazy {
        LinkedBlockingQueue<EventMsg>()
    }

    private fun msgCode(): String {
        // The tag combines the identity hash and devId, for example "1234-cam1", so an office
        // reacts only to its own wake-ups.
        return "${System.identityHashCode(this)}-$devId"
    }

    protected open fun notifyExecuteTask() {
        val msg = Message.obtain()
        msg.obj = msgCode()
        handler.sendMessage(msg)
    }

    protected fun taskBegin(msg: EventMsg) {
        msg.observerProxy.onTaskBegin(devId, msg.event, msg.params)
    }

    // observers are notified on the main thread
    protected fun taskEnd(msg: EventMsg, data: Any?, code: Int) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post {
                msg.observerProxy.onTaskEnd(devId, msg.event, msg.params, code, data)
            }
        } else {
            msg.observerProxy.onTaskEnd(devId, msg.event, msg.params, code, data)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        val equals = msg.obj.equals(msgCode())
        if (equals) {
            consumer()
        }
        // Messages with another tag return false and count as unhandled.
        return equals
    }
}
