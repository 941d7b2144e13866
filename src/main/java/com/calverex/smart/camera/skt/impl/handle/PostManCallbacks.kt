package com.calverex.smart.camera.skt.impl.handle

import com.alibaba.fastjson.JSONObject
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.skt.api.msg.EventMsg
import com.calverex.smart.camera.skt.api.msg.HandleEventResultCallback

/**
 * Camera answers turned into postman results: success gives code 0 with the camera's data, a
 * failure the camera's error code.
 */
open class CommonOperationCallback(private val callback: HandleEventResultCallback) : OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        callback.onNext(0, data)
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        callback.onNext(errCode, null)
    }
}

/** The days of a month that hold recordings, from the camera's {"DataDays": [...]} answer. */
class QueryDaysWithDataCallback(private val callback: HandleEventResultCallback) :
    CommonOperationCallback(callback) {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        try {
            callback.onNext(0, JSONObject.parseObject(data).getJSONArray("DataDays").toJavaList(String::class.java))
        } catch (e: Exception) {
            callback.onNext(-1302, e.toString())
        }
    }
}

/** Playback started: the observers hear of it before the result. */
class StartPlayBackCallback(private val msg: EventMsg, callback: HandleEventResultCallback) :
    CommonOperationCallback(callback) {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        msg.observerProxy.playbackBegin(msg.devId)
        super.onSuccess(sessionId, requestId, data)
    }
}

/** Download started: the observers hear of it before the result. */
class StartDownloadPlayBackCallback(private val msg: EventMsg, callback: HandleEventResultCallback) :
    CommonOperationCallback(callback) {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        msg.observerProxy.downloadPlaybackBegin(msg.devId)
        super.onSuccess(sessionId, requestId, data)
    }
}

/** Deletion started: the observers hear of it before the result. */
class DeletePlaybackCallback(private val msg: EventMsg, callback: HandleEventResultCallback) :
    CommonOperationCallback(callback) {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        msg.observerProxy.deletePlaybackBegin(msg.devId)
        super.onSuccess(sessionId, requestId, data)
    }
}

/**
 * The camera's second callback of a long task reports only a failure; its success was answered by
 * the first callback.
 */
open class TaskErrorCallback(private val callback: HandleEventResultCallback) : OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {}

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        callback.onNext(errCode, null)
    }
}

class StartPlayBackErrorCallback(callback: HandleEventResultCallback) : TaskErrorCallback(callback)

class StartDownloadPlayBackErrorCallback(callback: HandleEventResultCallback) : TaskErrorCallback(callback)

class DeletePlaybackErrorCallback(callback: HandleEventResultCallback) : TaskErrorCallback(callback)
