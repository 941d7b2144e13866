package com.calverex.smart.scene.business.service

import com.alibaba.fastjson.JSON
import com.calverex.smart.api.service.MicroService
import java.util.concurrent.ConcurrentHashMap

/** The answer that an RN page waits for from a scene screen it opened. */
interface Callback {
    fun onSuccess(data: String?)

    fun onFailure(data: String?)
}

/**
 * The scene module's router for RN pages: each request keeps its callback under a router key, and
 * the scene screen it opened answers it once, with data on success or on failure.
 */
abstract class SceneRNRouterService : MicroService() {
    private val callbacks = ConcurrentHashMap<String, Callback>()

    fun saveCallback(key: String, callback: Callback?) {
        if (callback == null) callbacks.remove(key) else callbacks[key] = callback
    }

    fun callbackSuccess(key: String, data: String? = null) {
        callbacks.remove(key)?.onSuccess(data)
    }

    fun callbackFailure(key: String, data: Any? = null) {
        callbacks.remove(key)?.onFailure(data?.let { it as? String ?: JSON.toJSONString(it) })
    }
}
