package com.calverex.smart.activator.search.result.service

import android.app.Activity
import android.content.Context
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.util.i

/** The end of a pairing flow. */
object SearchResultManager {
    /** The devices are added: the pairing pages close. */
    @JvmStatic
    fun finishActiveLogic(context: Context, devices: List<ThingDisplayActiveBean>, isRetry: Boolean) {
        i("finishActiveLogic ${devices.mapNotNull { it.deviceBean?.devId }} retry=$isRetry")
        (context as? Activity)?.finish()
    }
}
