package com.calverex.smart.multimedia.qrcode

import com.calverex.smart.multimedia.qrcode.api.ScanType

/** How the capture page decodes: a null supportType decodes every format. */
class ScanQRCodeOptions(var supportType: ScanType? = null)
