/*
 * Decides how each newly found device is shown during a search. A device whose uniqueId is already
 * in the presenter's success list is skipped, so a finished device is not set back to pairing.
 * Otherwise the device is added to the view. During a start-all run it may also be set to the
 * processing state or trigger the Wi-Fi input page. Every device that is not skipped ends with
 * goNextDeviceActivate.
 */
package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum
import com.calverex.smart.activator.search.result.util.d
import com.calverex.smart.activator.search.result.util.i
import kotlinx.coroutines.flow.FlowCollector

internal class StartObserverDisplayBeanCollector(
    private val presenter: SearchDeviceListPresenter
) : FlowCollector<ThingDisplayActiveBean> {

    override suspend fun emit(value: ThingDisplayActiveBean) {
        // 判断当前配网设备是否已经配网成功了
        val successList: MutableList<String>? = presenter.successUuidList
        // 如果忽略了这里，会将一个配网成功的设备再次置为配网中
        if (!successList.isNullOrEmpty() && successList.contains(value.uniqueId)) {
            i("current device is already success in list!!! skip logic, successId:${value.uniqueId}")
            return
        } else {
            d("current device is NOT already success in list, name = ${value.deviceName}")
        }
        d("presenter --- mSearchActiveViewModel find device : ${value.deviceName},id : ${value.uniqueId}")
        if (presenter.isStartAllDevice) { // 一键时收到设备处理
            if (value.isNeedWifiDevice) { // 配网时若收到当前设备则设置状态为配网中
                // A Wi-Fi device goes straight to processing when Wi-Fi info exists, or when it
                // supports MULT_MODE and the user clicked skip; otherwise it is only listed.
                if (presenter.hasWifiInfo()) {
                    // 当前存在wifi信息

                    value.deviceState =
                        ThingDeviceStateEnum.DEVICE_PROCESS_STATE  //直接添加设备列表并修改状态，无需再次设置wifi
                    presenter.mView.findDevice(value)
                } else {
                    if (value.isSupport(ThingDeviceActiveModeEnum.MULT_MODE) && presenter.mView.isClickSkip()) {
                        // 点击跳过
                        value.deviceState =
                            ThingDeviceStateEnum.DEVICE_PROCESS_STATE  //直接添加设备列表并修改状态，无需再次设置wifi
                        presenter.mView.findDevice(value)
                    } else {
                        // Only when the input page has not been shown yet is the device stored as
                        // needWifiDevice and the page opened with its multi-mode and 5G support;
                        // both branches list the device without changing its state.
                        if (presenter.isShowedWifiInput) {
                            // 已打开过wifi页面，无需再次打开
                            presenter.mView.findDevice(value)  //直接将配网设备添加设备列表
                        } else {
                            //仅添加设备列表，暂不修改状态
                            presenter.mView.findDevice(value)
                            //标记当前待输入密码设备
                            presenter.needWifiDevice = value
                            presenter.openWifiInput(
                                value.isSupport(ThingDeviceActiveModeEnum.MULT_MODE),
                                value.scanDeviceBean.isSupport5G
                            )
                        }
                    }
                }
            } else {
                value.deviceState =
                    ThingDeviceStateEnum.DEVICE_PROCESS_STATE     //非配网设备直接修改状态
                presenter.mView.findDevice(value)    //将设备添加设备列表并修改状态
            }
        } else {
            //单个添加上报的设备
            presenter.mView.findDevice(value)
        }
        // Every device that is not skipped reaches this call, including one still waiting for
        // Wi-Fi input.
        presenter.goNextDeviceActivate()
    }

}
