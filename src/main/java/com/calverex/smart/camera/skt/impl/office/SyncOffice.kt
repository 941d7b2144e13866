package com.calverex.smart.camera.skt.impl.office

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.impl.PostManFactory
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs queued events one at a time: the next starts only after the current one ends or times out.
 */
class SyncOffice(
    devId: String
): BaseOffice(devId) {

    @Volatile
    var isExecuting = false

    override fun deliver(msg: EventMsg) {
        queue.offer(msg)
        // While a task runs, the end of that task drains the queue instead of a new message.
        if (isExecuting) return
        notifyExecuteTask()
    }

    override fun consumer() {
        // Two deliveries before the first message is handled post two messages: the second waits.
        if (queue.isEmpty() || isExecuting) return
        isExecuting = true

        val msg = queue.poll()!!
        taskBegin(msg)

        val postman = PostManFactory.getPostman(msg)
        if (postman == null) {
            // no postman handles this event
            taskEnd(msg, null, -4003)
            isExecuting = false
            notifyExecuteTask()
            return
        }

        // reports a timeout and moves on to the next task
        val finished = AtomicBoolean(false)
        val timeoutRunnable = Runnable {
            if (!finished.compareAndSet(false, true)) return@Runnable
            taskEnd(msg, null, -4001)
            isExecuting = false
            notifyExecuteTask()
        }

        val timeout = postman.timeout()
        if (timeout != Long.MAX_VALUE) {
            handler.postDelayed(timeoutRunnable, timeout)
        }

        msg.executor.execute {
            postman.onHandle(msg) { code, data ->
                taskEnd(msg, data, code)
                // After a timeout the queue has moved on, so a late answer is only reported.
                if (!finished.compareAndSet(false, true)) return@onHandle
                handler.removeCallbacks(timeoutRunnable)
                isExecuting = false
                notifyExecuteTask()
            }
        }
    }

    /**
     * With nothing queued, no message is sent, so no idle consumer call is posted.
     */
    override fun notifyExecuteTask() {
        if (queue.isEmpty()) return
        super.notifyExecuteTask()
    }
}
