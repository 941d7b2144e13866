/*
 * Handles limit events, each pairing an activation mode with a limit bean. A device with a
 * non-empty uuid that is not yet in the list is added first, and then the failure display logic
 * runs for that uuid with the bean's error code.
 */
package com.calverex.smart.activator.search.result.ui.control

import android.text.TextUtils
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.util.e
import kotlinx.coroutines.flow.FlowCollector

internal class StartObserverLimitCollector(
    private val presenter: SearchDeviceListPresenter
) : FlowCollector<Pair<ThingDeviceActiveModeEnum, ThingDeviceActiveLimitBean>> {

    override suspend fun emit(value: Pair<ThingDeviceActiveModeEnum, ThingDeviceActiveLimitBean>) {
        val uuid = value.second.uuid
        // An empty or null uuid skips the list lookup but still reaches the failure logic below.
        if (!TextUtils.isEmpty(uuid)) {
            val findLocalBean =
                presenter.mView.getAllData().firstOrNull { it.uniqueId == uuid }
            if (findLocalBean == null) {
                //查找到这个设备是新的，添加到列表中展示
                presenter.mView.findDevice(ThingDisplayActiveBean(value.second))
                e("activeLimitedDevice  findDevice-----add fail device  ")
            }
        }
        // The bean's error message is passed on only when isRelyCloud is exactly true; false and
        // null both give an empty message.
        val errMsg =
            if (value.second.isRelyCloud == true) value.second.errorMsg else ""
        presenter.failureDisplayLogic(
            value.second.errorCode,
            value.first,
            uuid,
            false,
            null,
            errMsg,
            value.second
        )
    }

}
