package com.calverex.smart.activator.search.result.ui.fragment

import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveErrorBean
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.search.result.util.e
import com.calverex.smart.widget.common.dialog.api.IThingCommonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector

/** The search-loading page's own scope on the main thread, cancelled with its view. */
internal fun createScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

internal fun succeedDeviceCollector(fragment: SearchLoadingFragment) = SearchLoadingPairCollector(fragment)

internal fun limitedDeviceCollector(fragment: SearchLoadingFragment) = ActiveLimitPairCollector(fragment)

/** Failures reach the page through the active state; here they are only logged. */
internal val activeFailureCollector = FlowCollector<ThingDeviceActiveErrorBean> { e("active failure: $it") }

/** Each device the scan sees goes to the device list. */
internal suspend fun setScanDeviceBlock(fragment: SearchLoadingFragment): Unit =
    fragment.activityViewModel.scanDevice.collect(ScanDeviceBeanCollector(fragment))

/** Going on with a device that failed Matter attestation: the activation of [mode] continues. */
internal fun positiveListener(mode: ThingDeviceActiveModeEnum) =
    IThingCommonDialog.OnClickListener { dialog, _ -> dialog.dismiss() }

/** Not adding it: the activation of [mode] stops and the pairing pages close. */
internal fun SearchLoadingFragment.negativeListener(mode: ThingDeviceActiveModeEnum) =
    IThingCommonDialog.OnClickListener { dialog, _ ->
        dialog.dismiss()
        activityViewModel.cancelActive(mode)
        activityViewModel.closePageLiveData.postValue(true)
    }
