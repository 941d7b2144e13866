package com.calverex.smart.multimedia.qrcode.api

/** The kinds of code a capture page decodes. */
enum class ScanType {
    QRCode,
    BarCode
}
