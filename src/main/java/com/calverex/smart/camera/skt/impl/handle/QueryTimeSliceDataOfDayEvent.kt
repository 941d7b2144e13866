/*
 * Queries the recorded time slices for one day and turns the camera's JSON text reply into a
 * RecordInfoBean with fastjson. The handler checks year, month and day, then calls
 * queryRecordTimeSliceByDay. It answers the caller from an inline OperationDelegateCallBack, which
 * parses the data before replying, rather than from a shared callback class.
 */
package com.calverex.smart.camera.skt.impl.handle

import com.alibaba.fastjson.JSONObject
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.panelimpl.playback.bean.RecordInfoBean
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * 查询某天的回放时间切片
 */
class QueryTimeSliceDataOfDayEvent : BasePostMan() {
    override fun onHandle(msg: EventMsg, callback: HandleEventResultCallback) {
        // All three of year, month and day must be Int, otherwise the reply is -1310 with null
        // data and no query is made.
        if (msg.params["year"] !is Int || msg.params["month"] !is Int || msg.params["day"] !is Int) {
            callback.onNext(-1310, null)
            return
        }
        val camera = msg.cameraHolder.camera
        val year = msg.params["year"] as Int
        val month = msg.params["month"] as Int
        val day = msg.params["day"] as Int
        camera.queryRecordTimeSliceByDay(year, month, day, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                // A parsed bean is sent with code 0. Any exception thrown while parsing sends
                // -1302 instead, with the exception's text as the data.
                try {
                    val bean = JSONObject.parseObject(data, RecordInfoBean::class.java)
                    callback.onNext(0, bean)
                } catch (e: Exception) {
                    callback.onNext(-1302, e.toString())
                }
            }

            // On a camera failure, the camera's own errCode is forwarded with null data.
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                callback.onNext(errCode, null)
            }
        })
    }

}
