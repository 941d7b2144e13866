/*
 * Collects each DeviceBean from a flow and hands it to presenter.successLogic with a null mode,
 * since this flow carries no activation mode.
 */
package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.flow.FlowCollector

internal class StartObserverDeviceFlowCollector(
    private val presenter: SearchDeviceListPresenter
) : FlowCollector<DeviceBean> {

    override suspend fun emit(value: DeviceBean) {
        presenter.successLogic(null, value)
    }

}
