package com.calverex.smart.activator.search.result.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calverex.sdk.matter.activator.SetupPayload
import com.calverex.smart.activator.core.kit.bean.ApnInfoActiveBean
import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean
import com.calverex.smart.activator.core.kit.builder.ThingActivatorScanBuilder
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.core.kit.utils.loge
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.ui.view.StepGroup
import com.calverex.smart.activator.ui.kit.utils.SDKOperateManager
import com.calverex.smart.android.hardware.bean.HgwBean
import com.calverex.smart.sdk.bean.ConnectResult

/**
 * @Description 负责给search loading界面提供数据
 **/
class SearchLoadingViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = this::class.java.simpleName

    companion object {
        const val MARQUEE_ANIM_DURATION = 3000
        const val STEP_ONE = 1
        const val STEP_TWO = 3
        const val STEP_THREE = 5
    }

    var ssid: String? = null
        set(value) {
            field = value
        }

    var password: String? = null

    var token: String? = null
        set(value) {
            field = value
        }

    var uuid: String? = null
        set(value) {
            field = value
        }

    var mac: String? = null
        set(value) {
            field = value
        }

    var gwid: String? = null
        set(value) {
            field = value
        }

    var devName: String? = null
        set(value) {
            field = value
        }

    var scanDeviceBean: ThingActivatorScanDeviceBean? = null
        set(value) {
            field = value
        }

    var hgwBean: HgwBean? = null
        set(value) {
            field = value
        }

    var activeModel: ThingDeviceActiveModeEnum? = null
        set(value) {
            field = value
        }

    var mSecurityConfigs: String? = null

    var apnInfoActiveBean: ApnInfoActiveBean? = null
        set(value) {
            field = value
        }

    /**
     * Passed to the activation builder only; the scan builder below uses its own fixed timeout.
     */
    var timeOut = 120L
        set(value) {
            field = value
        }

    var matterQrCodeBean: SetupPayload? = null

    // matter绑定相关参数
    var matterConnectResult: ConnectResult? = null

    var matterDeviceType: String? = null

    var mInstallCode: String? = null

    var mSubDevMac: String? = null
        set(value) {
            field = value
        }

    var mPid: String? = null
    var isThirdPartyShared: Boolean = false

    /**
     * Builds a new builder from the current field values on each call, so fields set afterwards
     * are not picked up. The relation id is read from the SDK at call time.
     */
    fun getThingDeviceActiveBuilder(): ThingDeviceActiveBuilder {
        return ThingDeviceActiveBuilder().apply {
            setContext(getApplication())
            setRelationId(SDKOperateManager.getSpaceId())
            setSsid(ssid)
            setPassword(password)
            setToken(token)
            setUuid(uuid)
            setMac(mac)
            setGwId(gwid)
            setDeviceName(devName)
            setActivatorScanDeviceBean(scanDeviceBean)
            setHgwBean(hgwBean)
            setTimeOut(timeOut)
            setActiveModel(activeModel)
            setSecurityConfig(mSecurityConfigs)
            setApnInfoActiveBean(apnInfoActiveBean)
            setConnectResult(matterConnectResult)
            setMatterPayload(matterQrCodeBean)
            setInstallCode(mInstallCode)
            setSubDevMac(mSubDevMac)
            setPid(mPid)
        }
    }

    fun getThingActivatorScanBuilder(): ThingActivatorScanBuilder {
        return ThingActivatorScanBuilder().apply {
            // ssid, gwid and token are set only when non-null, leaving the builder's own values
            // otherwise. The password is passed even when null.
            ssid?.let {
                setSSid(it)
            }
            setPwd(password)
            gwid?.let {
                setGwId(it)
            }
            token?.let {
                setToken(it)
            }
            setContext(getApplication())
            // Fixed at 120000 ms, which is 120 s, whatever timeOut holds.
            setMillisTimeOut(120000)
        }
    }

    /**
     * Any linkmode with no matching ConfigModeEnum type is logged and gives null rather than
     * throwing, so callers must handle null. Some names differ between the two enums: ZIGSUB maps
     * to SUB, QRCODE to QR, and ROUTER_BOARDBAND to ROUTER_BROADBAND.
     */
    fun getActiveModel(linkmode: Int = -1): ThingDeviceActiveModeEnum? {
        return when (linkmode) {
            ConfigModeEnum.AP.type -> ThingDeviceActiveModeEnum.AP
            ConfigModeEnum.QC.type -> ThingDeviceActiveModeEnum.QC
            ConfigModeEnum.NB.type -> ThingDeviceActiveModeEnum.NB
            ConfigModeEnum.GPRS.type -> ThingDeviceActiveModeEnum.GPRS
            ConfigModeEnum.QRCODE.type -> ThingDeviceActiveModeEnum.QR
            ConfigModeEnum.QC_NO_WIFI.type -> ThingDeviceActiveModeEnum.QC_NO_WIFI
            ConfigModeEnum.BT_QRCODE.type -> ThingDeviceActiveModeEnum.BT_QRCODE
            ConfigModeEnum.ROUTER_BOARDBAND.type -> ThingDeviceActiveModeEnum.ROUTER_BROADBAND
            ConfigModeEnum.MATTER.type -> ThingDeviceActiveModeEnum.MATTER
            ConfigModeEnum.ZIGSUB.type -> ThingDeviceActiveModeEnum.SUB
            ConfigModeEnum.THING_4G_GW.type -> ThingDeviceActiveModeEnum.THING_4G_GW
            else -> {
                // The braces are literal, so a linkmode of 7 logs "mode:{7} not match type".
                loge("mode:{$linkmode} not match type", TAG)
                return null
            }
        }
    }

    /**
     * Three steps in display order, built fresh on each call. The first two share the same
     * drawable.
     */
    fun getStepGroupData() : List<StepGroup.StepData> {
        return arrayListOf<StepGroup.StepData>().apply {
            add(StepGroup.StepData(R.drawable.config_progress_step2, R.string.config_progress_step1))
            add(StepGroup.StepData(R.drawable.config_progress_step2, R.string.config_progress_step2))
            add(StepGroup.StepData(R.drawable.config_progress_step3, R.string.config_progress_step3))
        }
    }

    /**
     * APN flow order: dialing, then dialing success, then the shared second config step text.
     */
    fun getApnStepGroupData() : List<StepGroup.StepData> {
        return arrayListOf<StepGroup.StepData>().apply {
            add(StepGroup.StepData(R.drawable.config_progress_step2, R.string.activate_4ggateway_progress_dialing))
            add(StepGroup.StepData(R.drawable.config_progress_step3, R.string.activate_4ggateway_progress_dialing_connect_success))
            add(StepGroup.StepData(R.drawable.config_progress_step2, R.string.config_progress_step2))
        }
    }

    //需要加入前置首次激活的设备类型
    fun supportTypeList(): List<ThingDeviceActiveModeEnum> {
        // A fresh list is built on every call.
        return arrayListOf<ThingDeviceActiveModeEnum>().apply {
            add(ThingDeviceActiveModeEnum.EZ)
            add(ThingDeviceActiveModeEnum.BLE_WIFI)
            add(ThingDeviceActiveModeEnum.MULT_MODE)
            add(ThingDeviceActiveModeEnum.BLE_WIFI_BLE_FIRST)
            add(ThingDeviceActiveModeEnum.BLE_CAT1)
        }
    }
}
