/*
 * Keeps one CameraInfo per device id in a process-wide map, together with one observer list shared
 * by all devices. getOffice returns the async or sync office from that device's entry and creates
 * the entry on first request. notifyObserver passes a callback to every registered observer,
 * whatever device they were added through.
 */
package com.calverex.smart.camera.skt.impl

import com.calverex.smart.camera.skt.api.ThingCameraTaskObserver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Des : 相机信息管理类
 */
internal object CameraInfoManager {

    private val map = ConcurrentHashMap<String, CameraInfo>()

    /**
     * 回调给上层的事件
     */
    private val observers by lazy { CopyOnWriteArrayList<ThingCameraTaskObserver>() }

    /**
     * 获取邮差
     */
    fun getOffice(devId: String, isAsync: Boolean): IPostOffice {
        val info = getCameraInfo(devId)
        return if (isAsync) info.asyncOffice else info.syncOffice
    }

    /**
     * 获取相机信息
     */
    private fun getCameraInfo(devId: String): CameraInfo {
        if (!map.containsKey(devId)) {
            map[devId] = CameraInfo(devId)
        }
        return map[devId]!!
    }

    /**
     * 添加监听
     */
    fun addTaskObserver(observer: ThingCameraTaskObserver) {
        // addIfAbsent stops an observer from being registered twice, so it receives each event
        // only once.
        observers.addIfAbsent(observer)
    }

    /**
     * 移除监听
     */
    fun removeTaskObserver(observer: ThingCameraTaskObserver) {
        observers.remove(observer)
    }

    /**
     * 通知监听
     */
    fun notifyObserver(callback: (ThingCameraTaskObserver) -> Unit) {
        // Iterates a snapshot of the copy-on-write list, so observers added or removed inside a
        // callback do not change this pass.
        observers.forEach { obs ->
            callback.invoke(obs)
        }
    }
}
