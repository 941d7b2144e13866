package com.calverex.smart.thingsmart_device_detail.repository

import android.content.Context
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.panel.ota.enums.OTACheckStatusEnum
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.thingsmart_device_detail.repo.suspendCancellableCoroutineExt

/** Reads the device's firmware modules through the SDK's OTA instance. */
class DeviceRepository : IDeviceRepository {

    /**
     * A module being installed (or waiting for the device to wake) comes first, then one with a
     * newer firmware, else there is none; a failed query throws.
     */
    override suspend fun checkOtaUpdateStatus(context: Context, devId: String): OTACheckStatusEnum? {
        val infos = suspendCancellableCoroutineExt<List<UpgradeInfoBean>> { continuation ->
            ThingHomeSdk.newOTAInstance(devId).getOtaInfo(object : IGetOtaInfoCallback {
                override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) = continuation.resume(upgradeInfoBeans)

                override fun onFailure(code: String?, error: String?) =
                    continuation.resumeWithException(IllegalStateException("$code: $error"))
            })
        }
        if (infos.isEmpty()) return null
        val states = infos.map { it.upgradeStatus }
        return when {
            UpgradeInfoBean.STATUS_UPGRADING in states -> OTACheckStatusEnum.UPDATING
            UpgradeInfoBean.STATUS_WAIT_FOR_WAKING in states -> OTACheckStatusEnum.WAIT_FOR_WAKING
            UpgradeInfoBean.STATUS_READY in states -> OTACheckStatusEnum.READY
            else -> OTACheckStatusEnum.NO_NEW_VERSION
        }
    }
}
