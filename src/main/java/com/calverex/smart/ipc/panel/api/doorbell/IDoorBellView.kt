package com.calverex.smart.ipc.panel.api.doorbell

import android.net.Uri
import com.calverex.smart.ipc.panel.api.base.basemvp.IBaseView
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * The doorbell's incoming-call screen.
 */
interface IDoorBellView : IBaseView {
    fun onGetDeviceBean(bean: DeviceBean?)

    /** The visitor's picture; null when the doorbell gave none. */
    fun loadPicture(uri: Uri?)
}
