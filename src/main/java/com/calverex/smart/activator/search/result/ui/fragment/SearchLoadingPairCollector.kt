/*
 * Handles an activated device paired with its activation mode (the mode is unused) and moves the
 * fragment to step three. Matter links first may store the Wi-Fi password in secure preferences
 * and show a toast naming the parent gateway. The step-three update runs inside whenResumed, so it
 * suspends until the fragment is at least RESUMED.
 */
package com.calverex.smart.activator.search.result.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.whenResumed
import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.widget.toast.ThingToastManager
import kotlinx.coroutines.flow.FlowCollector

class SearchLoadingPairCollector(private val fragment: SearchLoadingFragment) :
    FlowCollector<Pair<ThingDeviceActiveModeEnum, DeviceBean>> {
    override suspend fun emit(value: Pair<ThingDeviceActiveModeEnum, DeviceBean>) {
        if (fragment.activityViewModel.linkmode == ConfigModeEnum.MATTER.type) {
            if (fragment.activityViewModel.matterDeviceType == "matterWifi") {
                // The key appends the SSID to a fixed prefix, so each network has its own stored
                // password; only the matterWifi device type writes it.
                ThingSecurityPreferenceGlobalUtil.set("THING_WIFI_PASSWD${fragment.viewModel.ssid}", fragment.viewModel.password)
            }
            // The toast needs a non-empty parentDevId and an empty gwid. If the parent is not
            // found in the local data instance, deviceName is null and the formatted text receives
            // null.
            if (!TextUtils.isEmpty(value.second.parentDevId) && TextUtils.isEmpty(fragment.viewModel.gwid)) {
                val bean = ThingActivatorDeviceCoreKit.getDataInstance().getDev(value.second.parentDevId)
                val deviceName: String? = bean?.name
                logi("Gateway Device Name is $deviceName")

                ThingToastManager.newBuilder(fragment.requireContext()).content(
                    String.format(
                        fragment.getString(R.string.thing_act_matter_add_gateway_name),
                        deviceName
                    )
                ).show()
            }
        }
        fragment.whenResumed {
            fragment.updateToStepThree(ThingDisplayActiveBean(value.second))
        }
    }
}
