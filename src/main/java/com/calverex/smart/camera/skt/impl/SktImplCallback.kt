/*
 * Relays one dispatched event's task lifecycle to the caller's ThingCameraTaskCallback and to
 * every observer in CameraInfoManager, logging each step. Begin and successful end always reach
 * both. A failed end is forwarded only until a -4001 code has been seen. Playback, download and
 * delete notices go only to the global observers. Camera status updates are only logged.
 */
package com.calverex.smart.camera.skt.impl

import com.calverex.smart.camera.skt.api.ITaskObserver
import com.calverex.smart.camera.skt.api.ThingCameraEvent
import com.calverex.smart.camera.skt.api.ThingCameraTaskCallback
import com.calverex.smart.camera.utils.L

/**
 * Des : 回调给上层的桥梁类
 */
internal class SktImplCallback(
    var callback: ThingCameraTaskCallback?,
    val devId: String,
    val event: ThingCameraEvent,
    val params: Map<String, Any>
) : ITaskObserver {

    /**
     * Becomes true after a -4001 end and is never reset, so this instance stays silent for every
     * failure after that.
     */
    private var isTimeOut = false

    override fun onTaskBegin(devId: String?, event: ThingCameraEvent?, params: Map<String, Any>?) {
        L.i("SktCamera", "task begin: event=$event, params=$params, devId=$devId, Thread=${Thread.currentThread().name}")
        // The caller hears of the begin before the global observers do.
        callback?.onBegin()
        CameraInfoManager.notifyObserver { obs ->
            obs.onTaskBegin(devId, event, params)
        }
    }

    override fun onTaskEnd(
        devId: String?,
        event: ThingCameraEvent?,
        params: Map<String, Any>?,
        code: Int,
        data: Any?
    ) {
        L.i("SktCamera", "task end: event=$event, params=$params, devId=$devId, code=$code, data=$data, Thread=${Thread.currentThread().name}")
        // A success is always forwarded, even after a timeout has been reported.
        if (code == 0) {
            callback?.onFinish(code, data)
            CameraInfoManager.notifyObserver { obs ->
                obs.onTaskEnd(devId, event, params, code, data)
            }
        } else {
            // 如果已经回调了超时，那么后续流程不再回调给上层
            if (!isTimeOut) {
                callback?.onFinish(code, data)
                CameraInfoManager.notifyObserver { obs ->
                    obs.onTaskEnd(devId, event, params, code, data)
                }
            }
            // -4001: 超时
            if (code == -4001) {
                // The flag is set after the forward decision, so the first -4001 end is still
                // delivered, while a later end with code -1 is then dropped.
                isTimeOut = true
            }
        }
    }

    override fun playbackBegin(devId: String?) {
        L.i("SktCamera", "playbackBegin: devId=$devId")
        CameraInfoManager.notifyObserver { obs ->
            obs.playbackBegin(devId)
        }
    }

    override fun downloadPlaybackBegin(devId: String?) {
        L.i("SktCamera", "downloadPlaybackBegin: devId=$devId")
        CameraInfoManager.notifyObserver { obs ->
            obs.downloadPlaybackBegin(devId)
        }
    }

    override fun downloadPlaybackProgress(devId: String?, progress: Int) {
        L.i("SktCamera", "downloadPlaybackProgress: devId=$devId, progress=$progress")
        CameraInfoManager.notifyObserver { obs ->
            obs.downloadPlaybackProgress(devId, progress)
        }
    }

    override fun deletePlaybackBegin(devId: String?) {
        L.i("SktCamera", "deletePlaybackBegin: devId=$devId")
        CameraInfoManager.notifyObserver { obs ->
            obs.deletePlaybackBegin(devId)
        }
    }

    override fun onCameraStatusUpdate(devId: String?) {
        // Only logged; status updates reach observers through SktCameraImpl's own camera callback
        // instead.
        L.i("SktCamera", "onCameraStatusUpdate: devId=$devId")
    }
}
