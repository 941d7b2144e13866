/*
 * Runs queued event messages without waiting for earlier ones to finish. Each delivery posts a
 * main-thread wake-up, and each wake-up takes one message, finds its postman and runs it on the
 * message's executor. An optional timeout races the postman's answer.
 */
package com.calverex.smart.camera.skt.impl.office

import android.os.Handler
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.impl.PostManFactory

class AsyncOffice(
    devId: String
) : BaseOffice(devId), Handler.Callback {

    override fun deliver(msg: EventMsg) {
        queue.offer(msg)
        notifyExecuteTask()
    }

    override fun consumer() {
        if (queue.isEmpty()) return
        val msg = queue.poll()!!
        taskBegin(msg)

        val postman = PostManFactory.getPostman(msg)
        if (postman == null) {
            // no postman handles this event
            taskEnd(msg, null, -4003)
            return
        }
        val timeout = postman.timeout()
        // reports a timeout if the postman does not answer in time
        val timeoutRunnable = Runnable {
            taskEnd(msg, null, -4001)
        }
        // A timeout of Long.MAX_VALUE schedules nothing, so only the postman's answer ends the
        // task.
        if (timeout != Long.MAX_VALUE) {
            handler.postDelayed(timeoutRunnable, timeout)
        }

        msg.executor.execute {
            postman.onHandle(msg) { code, data ->
                taskEnd(msg, data, code)
                handler.removeCallbacks(timeoutRunnable)
            }
        }
    }

}
