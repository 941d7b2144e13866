package com.calverex.smart.activator.search.result.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit
import com.calverex.smart.activator.core.kit.active.resumeactive.ThingResumeActiveBuilder
import com.calverex.smart.activator.core.kit.bean.ThingActiveWifiInfoBean
import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveErrorBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActivePauseBean
import com.calverex.smart.activator.core.kit.builder.ThingActivatorScanBuilder
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.enums.ThingDeviceActiveState
import com.calverex.smart.activator.search.result.util.ScanState
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The search-and-pairing screen's state, shared by its pages: the scan and the activations it
 * runs through the pairing SDK, and what they report.
 */
class SearchActiveViewModel : ViewModel() {
    /** The link mode of the pairing ([com.calverex.smart.activator.core.kit.constant.ConfigModeEnum]). */
    var linkmode: Int = 0
    var gwId: String? = null
    var sourceFrom: String? = null
    var matterDeviceType: String? = null

    /** True closes the pairing pages. */
    val closePageLiveData = MutableLiveData<Boolean>()

    val activeState = MutableLiveData<Pair<ThingDeviceActiveState, ThingDeviceActiveErrorBean?>>()

    /** A Matter device failed attestation; the user may go on with its mode or cancel it. */
    val activeMatterAttenstationFailed = MutableLiveData<ThingDeviceActiveModeEnum>()
    val mActivePauseState = MutableLiveData<ThingDeviceActivePauseBean?>()
    val activeSucceedDevice = MutableSharedFlow<Pair<ThingDeviceActiveModeEnum, DeviceBean>>(replay = 1)
    val activeLimitedDevice = MutableSharedFlow<Pair<ThingDeviceActiveModeEnum, ThingDeviceActiveLimitBean>>(replay = 1)
    val activeFailureDevice = MutableSharedFlow<ThingDeviceActiveErrorBean>(replay = 1)

    val scanState = MutableLiveData<ScanState>()
    val scanOverLimitError = MutableLiveData<Boolean>()
    val scanDevice = MutableSharedFlow<ThingDisplayActiveBean>(replay = 1)

    private val activeModes = mutableSetOf<ThingDeviceActiveModeEnum>()
    private val builders = mutableMapOf<ThingDeviceActiveModeEnum, ThingDeviceActiveBuilder>()

    fun startActive(builder: ThingDeviceActiveBuilder) {
        val mode = builder.activeModel() ?: return
        activeModes += mode
        builders[mode] = builder
        ThingActivatorDeviceCoreKit.startActive(builder, object : ThingActivatorDeviceCoreKit.ActiveListener {
            override fun onFind(devId: String) = activeState.setValue(ThingDeviceActiveState.DEVICE_FIND to null)

            override fun onBind(devId: String) = activeState.setValue(ThingDeviceActiveState.DEVICE_BIND to null)

            override fun onActiveSuccess(device: DeviceBean) {
                activeModes -= mode
                activeSucceedDevice.tryEmit(mode to device)
            }

            override fun onActiveError(error: ThingDeviceActiveErrorBean) {
                activeModes -= mode
                activeFailureDevice.tryEmit(error)
                activeState.value = ThingDeviceActiveState.DEVICE_ACTIVE_ERROR to error
            }
        })
    }

    /** Scans for devices in pairing mode; each one seen is told, and a scan that sees none in its time finishes. */
    fun startScan(builder: ThingActivatorScanBuilder, supportTypeList: List<ThingDeviceActiveModeEnum> = emptyList()) {
        scanState.value = ScanState.START_SCAN
        ThingActivatorDeviceCoreKit.startScan(builder, object : ThingActivatorDeviceCoreKit.ScanListener {
            override fun onDeviceFound(device: ThingActivatorScanDeviceBean) {
                scanDevice.tryEmit(ThingDisplayActiveBean(device))
            }

            override fun onScanTimeout() {
                scanState.value = ScanState.FINISH_SCAN
            }
        })
    }

    fun stopScan() = ThingActivatorDeviceCoreKit.stopScan()

    fun cancelActive(mode: ThingDeviceActiveModeEnum) {
        activeModes -= mode
        ThingActivatorDeviceCoreKit.stopActive(mode)
    }

    /** Activates the paused mode again with the Wi-Fi the user gave. */
    fun resumeActive(mode: ThingDeviceActiveModeEnum, resume: ThingResumeActiveBuilder) {
        val builder = builders[mode] ?: return
        builder.setSsid(resume.ssid)
        builder.setPassword(resume.password)
        cancelActive(mode)
        startActive(builder)
    }

    fun cancelAllActive() {
        activeModes.toList().forEach { cancelActive(it) }
        stopScan()
    }

    /** The Wi-Fi networks the device of [mode] sees; none is known to the SDK here. */
    fun fetchDeviceWifiListByActiveMode(mode: ThingDeviceActiveModeEnum, callback: (List<ThingActiveWifiInfoBean>) -> Unit) =
        callback(emptyList())

    override fun onCleared() = cancelAllActive()
}
