package com.calverex.smart.activator.search.result.ui.control

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.activator.core.kit.active.resumeactive.ThingResumeActiveBuilder
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum
import com.calverex.smart.activator.search.result.service.SearchResultManager
import com.calverex.smart.activator.search.result.ui.inter.ISearchDeviceListView
import com.calverex.smart.activator.search.result.util.MqttProvider
import com.calverex.smart.activator.search.result.util.addDevListCardToHomePage
import com.calverex.smart.activator.search.result.util.isOpenDiyHome
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel
import com.calverex.smart.activator.ui.kit.utils.SDKOperateManager
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.widget.common.dialog.ThingCommonDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Drives the device list of a pairing: devices are activated one at a time, in the order they
 * were queued; "add all" queues every addable one and each one the scan still finds. A device
 * that joins over Wi-Fi waits until the view has the network's name and password.
 */
internal class SearchDeviceListPresenter(
    val mContext: Context,
    val mView: ISearchDeviceListView,
    val mSearchActiveViewModel: SearchActiveViewModel,
    private val owner: LifecycleOwner
) {
    class MiniProgramPathException : Exception()
    class SupportAutoBindGatewayList : Exception()

    /** Ids of the devices paired in this list. */
    var successUuidList: MutableList<String>? = mutableListOf()
    var isStartAllDevice = false
    var isShowedWifiInput = false

    /** The device waiting for the Wi-Fi input. */
    var needWifiDevice: ThingDisplayActiveBean? = null
    private var activating: ThingDisplayActiveBean? = null
    private val mqttProvider = MqttProvider()
    private val addedDevices = MutableSharedFlow<DeviceBean>(extraBufferCapacity = 16)

    fun startObserver() {
        mView.getSuccessData().forEach { bean -> bean.uniqueId?.let { successUuidList?.add(it) } }
        val scope = owner.lifecycleScope
        scope.launch { mSearchActiveViewModel.scanDevice.collect(StartObserverDisplayBeanCollector(this@SearchDeviceListPresenter)) }
        scope.launch { mSearchActiveViewModel.activeSucceedDevice.collect(StartObserverPairFlowCollector(this@SearchDeviceListPresenter)) }
        scope.launch { mSearchActiveViewModel.activeLimitedDevice.collect(StartObserverLimitCollector(this@SearchDeviceListPresenter)) }
        scope.launch { addedDevices.collect(StartObserverDeviceFlowCollector(this@SearchDeviceListPresenter)) }
        scope.launch {
            mSearchActiveViewModel.activeFailureDevice.collect {
                activating?.let { dev -> failureDisplayLogic(it.errCode, it.mode, dev.uniqueId, false, null, it.errMsg, null) }
            }
        }
        mSearchActiveViewModel.mActivePauseState.observe(owner) { pause ->
            val dev = activating ?: return@observe
            if (pause == null) return@observe
            mView.itemPauseEffect(listOf(dev))
            mSearchActiveViewModel.fetchDeviceWifiListByActiveMode(activeModeOf(dev), StartObserverWifiInputLambda(dev, this))
        }
        mqttProvider.registerMqttDeviceAdd(object : MqttProvider.MqttDeviceAddListener {
            override fun onDeviceAdd(deviceBean: DeviceBean) {
                addedDevices.tryEmit(deviceBean)
            }
        })
    }

    fun hasWifiInfo() = mView.wifiName().isNotEmpty()

    fun openWifiInput(isPnp: Boolean, is5G: Boolean) {
        isShowedWifiInput = true
        mView.requestWifiInfo(isPnp, is5G)
    }

    /** One-click add: every device that can be added is queued, those needing Wi-Fi once it is given. */
    fun startAllDevice() {
        isStartAllDevice = true
        val available = mView.getAllAvailableData()
        val ready = available.filter { !it.isNeedWifiDevice || hasWifiInfo() }
        mView.itemStartEffect(ready)
        available.firstOrNull { it !in ready }?.let {
            needWifiDevice = it
            openWifiInput(it.isPlugPlay, it.scanDeviceBean.isSupport5G)
        }
        goNextDeviceActivate()
    }

    /** Adds one device. */
    fun addDevice(dev: ThingDisplayActiveBean) {
        if (dev.isNeedWifiDevice && !hasWifiInfo()) {
            needWifiDevice = dev
            return openWifiInput(dev.isPlugPlay, dev.scanDeviceBean.isSupport5G)
        }
        mView.itemStartEffect(listOf(dev))
        goNextDeviceActivate()
    }

    /** The view has the Wi-Fi input's outcome: the devices that waited for it go on, or stay to be added. */
    fun onWifiInputResult() {
        val waiting = mView.getAllAvailableData().filter {
            it.isNeedWifiDevice && (isStartAllDevice || it === needWifiDevice) &&
                (hasWifiInfo() || (it.isPlugPlay && mView.isClickSkip()))
        }
        needWifiDevice = null
        mView.itemStartEffect(waiting)
        goNextDeviceActivate()
    }

    /** Starts the next queued device, when none is being activated. */
    fun goNextDeviceActivate() {
        if (activating != null) return
        val next = mView.getAllData().firstOrNull { it.deviceState == ThingDeviceStateEnum.DEVICE_PROCESS_STATE } ?: return
        activating = next
        mSearchActiveViewModel.startActive(ThingDeviceActiveBuilder().apply {
            setRelationId(SDKOperateManager.getSpaceId())
            setSsid(mView.wifiName())
            setPassword(mView.wifiPassword())
            setToken(mView.getToken())
            setUuid(next.uniqueId)
            setActiveModel(activeModeOf(next))
        })
        mView.itemProcessEffect(listOf(next), next.timeOut)
    }

    private fun activeModeOf(dev: ThingDisplayActiveBean) = when {
        dev.isSupport(ThingDeviceActiveModeEnum.SUB) -> ThingDeviceActiveModeEnum.SUB
        dev.isSupport(ThingDeviceActiveModeEnum.EZ) -> ThingDeviceActiveModeEnum.EZ
        else -> ThingDeviceActiveModeEnum.BLE_WIFI
    }

    /** A device of the list is in the home. */
    fun successLogic(mode: ThingDeviceActiveModeEnum?, dev: DeviceBean) {
        val successList = successUuidList ?: return
        val bean = mView.getAllData().firstOrNull { it.uniqueId == dev.devId }
        if (bean == null || successList.contains(dev.devId)) return
        successList.add(dev.devId)
        bean.successDevId = dev.devId
        if (activating === bean) activating = null
        mView.itemSuccessEffect(bean)
        goNextDeviceActivate()
    }

    fun failureDisplayLogic(
        errorCode: String?,
        mode: ThingDeviceActiveModeEnum?,
        uuid: String?,
        isRetry: Boolean,
        devId: String?,
        errMsg: String?,
        limitBean: ThingDeviceActiveLimitBean?
    ) {
        val bean = mView.getAllData().firstOrNull { it.uniqueId == uuid }
        if (bean != null) {
            if (activating === bean) activating = null
            bean.errorCode = errorCode
            bean.errorMsg = errMsg
            devId?.let { bean.successDevId = it }
            if (isRetry) mView.itemRetryEffect(listOf(bean)) else mView.itemFailureEffect(listOf(bean))
            if (bean.isStrongBindError()) showDevAlreadyBindTip(bean)
        }
        goNextDeviceActivate()
    }

    /** The paused device goes on with the network the user gave again. */
    fun resumeActive(dev: ThingDisplayActiveBean) {
        mView.itemProcessEffect(listOf(dev), dev.timeOut)
        mSearchActiveViewModel.resumeActive(activeModeOf(dev), ThingResumeActiveBuilder(mView.wifiName(), mView.wifiPassword()))
    }

    /** The paused device is given up: it may be added again. */
    fun cancelResumeActiveDevice(dev: ThingDisplayActiveBean) = cancelActive(dev)

    fun cancelActive(dev: ThingDisplayActiveBean) {
        if (activating === dev) {
            mSearchActiveViewModel.cancelActive(activeModeOf(dev))
            activating = null
        }
        mView.itemCancelEffect(listOf(dev))
        goNextDeviceActivate()
    }

    /** The device is bound to another account: the user may tell the feedback page about it. */
    fun showDevAlreadyBindTip(bean: ThingDisplayActiveBean) {
        ThingCommonDialog.Builder(mContext)
            .setTitle(mContext.getString(R.string.thing_activator_pair_bind_other))
            .setPositiveButton(mContext.getString(R.string.activator_bind_feedback), ShowDevAlreadyBindTipClickListener(bean, this))
            .setNegativeButton(mContext.getString(R.string.cancel_add))
            .show()
    }

    fun addDevCardToHomePage(devIds: List<String>, callback: (() -> Unit)?) =
        addDevListCardToHomePage(devIds, AddDevCardToHomePageCallback(callback))

    /** The paired devices' cards go on the home page; the pairing SDK bound them into the home already. */
    fun bindHomeDevInfo(devIds: List<String>, callback: () -> Unit) {
        val bindSuccess = Ref.BooleanRef().apply { element = true }
        val onAdded = BindHomeDevInfoCallback(Ref.BooleanRef(), bindSuccess, callback)
        if (isOpenDiyHome()) addDevCardToHomePage(devIds, onAdded) else onAdded()
    }

    /** Leaving the list: activation stops, the paired devices are put on the home page, the page closes. */
    fun handleExitLogic(isOpenPanel: Boolean) {
        mSearchActiveViewModel.cancelAllActive()
        owner.lifecycleScope.launch(ExitLogicExceptionHandler(this, isOpenPanel)) {
            val ids = mView.getSuccessData().mapNotNull { it.successDevId }
            suspendCoroutine<Unit> { c -> bindHomeDevInfo(ids) { c.resume(Unit) } }
            finishActivity(isOpenPanel)
        }
    }

    fun finishActivity(isOpenPanel: Boolean) {
        mqttProvider.unregisterMqttDeviceAdd()
        SearchResultManager.finishActiveLogic(mContext, mView.getSuccessData(), isOpenPanel)
    }
}
