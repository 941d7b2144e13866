/*
 * Asks the camera which days of a given month hold recordings and hands the answer to
 * QueryDaysWithDataCallback.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 查询一个月中有回放数据的天
 */
class QueryDaysWithDataEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // Both year and month must be Int. If either is missing or of another type, the reply is
        // -1310 with null data and no query is sent.
        if (msg.params["year"] !is Int || msg.params["month"] !is Int) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val year = msg.params["year"] as Int
        val month = msg.params["month"] as Int
        camera.queryRecordDaysByMonth(year, month, QueryDaysWithDataCallback(callback))
    }
}
