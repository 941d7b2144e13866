/*
 * Sends debug messages to Logcat, all under one fixed tag.
 */
package com.zenlanex.smart.gzlminiapp.smart_api

import android.util.Log

object WrapperLog {

    private const val TAG = "MiniAppWrapper"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
