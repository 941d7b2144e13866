package com.calverex.smart.camera.skt.impl

import com.calverex.smart.camera.skt.api.msg.EventMsg

/**
 * A device's queue of events: [deliver] queues one, [consumer] hands the next to its postman.
 */
interface IPostOffice {
    fun deliver(msg: EventMsg)

    fun consumer()
}
