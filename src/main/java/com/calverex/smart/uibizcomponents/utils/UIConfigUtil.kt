package com.calverex.smart.uibizcomponents.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calverex.smart.api.MicroContext

/**
 * The home UI configuration: the app's asset uibiz_config.json holds each component's features
 * under its name. A component that it does not name gets its features' defaults.
 */
object UIConfigUtil {
    private val config: JSONObject by lazy {
        runCatching {
            MicroContext.getApplication().assets.open("uibiz_config.json").bufferedReader().use { JSON.parseObject(it.readText()) }
        }.getOrNull() ?: JSONObject()
    }

    @JvmStatic
    fun <T> getFeatureBean(componentName: String, clazz: Class<T>): T? =
        config.getJSONObject(componentName)?.toJavaObject(clazz) ?: runCatching { clazz.getDeclaredConstructor().newInstance() }.getOrNull()
}
