/*
 * Takes a found device bean and navigates to the device list screen, passing that single bean
 * inside the fragment's arguments.
 */
package com.calverex.smart.activator.search.result.ui.fragment

import com.calverex.smart.activator.core.kit.constant.ThingActivatorScanType
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.ui.kit.extension.nav
import com.calverex.smart.activator.ui.kit.extension.navigateAction
import kotlinx.coroutines.flow.FlowCollector

class ScanDeviceBeanCollector(private val fragment: SearchLoadingFragment) :
    FlowCollector<ThingDisplayActiveBean> {
    override suspend fun emit(value: ThingDisplayActiveBean) {
        // Wi-Fi info is saved only when the device's scan types include EZ; other devices navigate
        // without saving it.
        if (value.scanDeviceBean.scanDeviceTypeList.contains(ThingActivatorScanType.EZ)) {
            fragment.presenter.saveWifiInfo()
        }
        nav(fragment).navigateAction(
            R.id.fragment_search_device_list,
            (fragment.arguments)?.apply {
                putSerializable("display_device_list", arrayListOf(value))
            }, 500
        )
    }
}
