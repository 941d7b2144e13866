package com.calverex.smart.multimedia.qrcode.api

import android.app.Activity

/** Receives the text decoded on the capture page. */
interface ScanResultListener {
    fun dealDecodeMsg(activity: Activity, scanResult: String?)
}
