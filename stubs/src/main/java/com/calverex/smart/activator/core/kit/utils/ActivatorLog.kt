// Stands in for the pairing SDK's log functions: Android's log under the given tag.
package com.calverex.smart.activator.core.kit.utils

import android.util.Log

fun logd(msg: String, tag: String = "Activator") {
    Log.d(tag, msg)
}

fun logi(msg: String, tag: String = "Activator") {
    Log.i(tag, msg)
}

fun logw(msg: String, tag: String = "Activator") {
    Log.w(tag, msg)
}

fun loge(msg: String, tag: String = "Activator") {
    Log.e(tag, msg)
}
