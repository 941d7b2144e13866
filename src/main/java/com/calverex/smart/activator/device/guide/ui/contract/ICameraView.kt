package com.calverex.smart.activator.device.guide.ui.contract

import android.graphics.Bitmap

/**
 * A page that shows a camera the QR code to scan.
 */
interface ICameraView {
    fun showQRCode(bitmap: Bitmap?)
}
