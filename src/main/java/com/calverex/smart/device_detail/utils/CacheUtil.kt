package com.calverex.smart.device_detail.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.calverex.smart.api.MicroContext
import com.calverex.smart.sdk.bean.DeviceBean

/** What the page last learned of a device's function, kept as JSON to show before asking again. */
object CacheUtil {
    const val CHECK_FIRMWARE_UPDATE = "check_firmware_update"

    private fun prefs() = MicroContext.getApplication().getSharedPreferences("device_detail_cache", Context.MODE_PRIVATE)

    fun getCache(deviceBean: DeviceBean, key: String): String? = prefs().getString("${deviceBean.devId}_$key", null)

    fun setCache(deviceBean: DeviceBean, key: String, value: Any) {
        prefs().edit().putString("${deviceBean.devId}_$key", JSON.toJSONString(value)).apply()
    }
}
