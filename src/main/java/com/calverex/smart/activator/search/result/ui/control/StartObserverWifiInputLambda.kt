/*
 * Holds the device and the presenter so that the Wi-Fi list callback acts on that device. A
 * plug-and-play device always takes the retry path, even with an empty list.
 */
package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.activator.core.kit.bean.ThingActiveWifiInfoBean
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean

/**
 * wifi 列表回调：非即插即用且列表为空时取消恢复配网，否则重新打开 wifi 输入
 */
internal class StartObserverWifiInputLambda(
    private val dev: ThingDisplayActiveBean,
    private val presenter: SearchDeviceListPresenter
) : (List<ThingActiveWifiInfoBean>) -> Unit {

    override fun invoke(wifiList: List<ThingActiveWifiInfoBean>) {
        // retryWiFiInput gets the list as given, so it can be empty for plug-and-play devices.
        if (!dev.isPlugPlay && wifiList.isEmpty()) {
            presenter.cancelResumeActiveDevice(dev)
        } else {
            // 露出wifi配网页面，显示配网信息
            presenter.mView.retryWiFiInput(dev, wifiList)
        }
    }
}
