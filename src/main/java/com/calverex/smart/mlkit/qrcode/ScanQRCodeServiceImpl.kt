/*
 * Implements the scan service by delegating every call to ScanQRCodeManager. The plain open call
 * passes null options, and results are relayed through a wrapper listener.
 */
package com.calverex.smart.mlkit.qrcode

import android.app.Activity
import android.os.Bundle

import com.calverex.smart.multimedia.qrcode.ScanQRCodeManager
import com.calverex.smart.multimedia.qrcode.ScanQRCodeOptions
import com.calverex.smart.multimedia.qrcode.api.ScanQRCodeService
import com.calverex.smart.multimedia.qrcode.api.ScanResultListener

class ScanQRCodeServiceImpl : ScanQRCodeService() {

    private val TAG = "ScanQRCodeServiceImpl"

    override fun openScanQRCode(activity: Activity, bundle: Bundle?, scanResultListener: ScanResultListener?) {
        openScanWithOption(activity, null, bundle, scanResultListener)
    }

    override fun openScanWithOption(activity: Activity, options: ScanQRCodeOptions?, bundle: Bundle?, scanResultListener: ScanResultListener?) {
        // The wrapper means ScanQRCodeManager always gets a non-null listener. If the caller
        // passes null, results are dropped.
        ScanQRCodeManager.openScanWithOption(activity, options, bundle, object : ScanResultListener {
            override fun dealDecodeMsg(activity: Activity, scanResult: String?) {
                scanResultListener?.dealDecodeMsg(activity, scanResult)
            }
        })
    }

    /**
     * Forwards directly, so any effect depends on ScanQRCodeManager.
     */
    override fun restartScan() {
        ScanQRCodeManager.restartScan()
    }
}
