/*
 * Forwards each emitted pair to presenter.successLogic, passing the activation mode first and the
 * device bean second, unlike the DeviceBean collector, which passes a null mode.
 */
package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.flow.FlowCollector

internal class StartObserverPairFlowCollector(
    private val presenter: SearchDeviceListPresenter
) : FlowCollector<Pair<ThingDeviceActiveModeEnum, DeviceBean>> {

    override suspend fun emit(value: Pair<ThingDeviceActiveModeEnum, DeviceBean>) {
        presenter.successLogic(value.first, value.second)
    }

}
