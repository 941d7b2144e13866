package com.calverex.smart.ipc.panel.api.doorbell

import com.calverex.smart.ipc.panel.api.base.basemvp.IBaseModel
import com.calverex.smart.sdk.bean.DeviceBean
import java.io.File

/**
 * The ringing doorbell: its device and the picture of who rang.
 */
interface IDoorBellModel : IBaseModel {
    fun getDeviceBean(): DeviceBean?

    /** Takes the visitor's picture into [folder]; answers its file, or null when none was had. */
    fun takePicture(folder: File, callback: (File?) -> Unit)
}
