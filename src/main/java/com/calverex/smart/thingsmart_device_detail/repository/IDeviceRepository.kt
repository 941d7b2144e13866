package com.calverex.smart.thingsmart_device_detail.repository

import android.content.Context
import com.calverex.smart.panel.ota.enums.OTACheckStatusEnum

/** Device facts that the device detail page fetches from the cloud. */
interface IDeviceRepository {
    /** The device's firmware state; null when it has no firmware modules. */
    suspend fun checkOtaUpdateStatus(context: Context, devId: String): OTACheckStatusEnum?
}
