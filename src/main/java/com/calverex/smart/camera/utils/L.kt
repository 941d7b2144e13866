/*
 * Forwards debug, info and error messages with their tags to android.util.Log unchanged.
 */
package com.calverex.smart.camera.utils

import android.util.Log

/**
 * The camera modules' log.
 */
object L {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
