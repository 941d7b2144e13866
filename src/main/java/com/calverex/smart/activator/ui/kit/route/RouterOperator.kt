/*
 * Each method packs its arguments into a Bundle under fixed string keys and executes it through
 * UrlRouter under one of three route names. All four goToSearchResult overloads share the
 * activator_search_result route and differ only in which keys they fill. Key names such as
 * linkmode, config_gwid and matter_scan_from recur across routes, so the same key carries the same
 * value wherever it appears.
 */
package com.calverex.smart.activator.ui.kit.route

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.ui.kit.bean.ActivatorCategoryBean
import com.calverex.smart.activator.ui.kit.bean.DeviceScanConfigBean
import com.calverex.smart.api.router.UrlRouter

/**
 * The pairing flow's routes to the screens of other modules.
 */
object RouterOperator {

    /** The add-device guide of a link mode, for the device category being added. */
    @JvmStatic
    fun goToDeviceGuide(context: Context, linkmode: Int, category: ActivatorCategoryBean?) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "config_device_guide", Bundle().apply {
            putInt("linkmode", linkmode)
            // A null category is stored as a null entry, not left out.
            putSerializable("category", category)
        }))
    }

    /** The search-and-pairing screen for a device joining through gateway [gwId]. */
    @JvmStatic
    fun goToSearchResult(context: Context, linkmode: Int, ssid: String?, pass: String?, token: String?, gwId: String?) {
        // Unlike the next overload, this one always writes config_gwid and never writes
        // scan_device_list or active_timeout.
        UrlRouter.execute(UrlRouter.makeBuilder(context, "activator_search_result", Bundle().apply {
            putInt("linkmode", linkmode)
            putString("config_ssid", ssid)
            putString("config_pass", pass)
            putString("config_token", token)
            putString("config_gwid", gwId)
        }))
    }

    /** The search-and-pairing screen for a link mode, with the Wi-Fi and token to pair with. */
    @JvmStatic
    @JvmOverloads
    fun goToSearchResult(
        context: Context, linkmode: Int, ssid: String?, pass: String?, token: String?,
        devices: List<ThingActivatorScanDeviceBean>? = null, surplusTime: Long = 0
    ) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "activator_search_result", Bundle().apply {
            putInt("linkmode", linkmode)
            putString("config_ssid", ssid)
            putString("config_pass", pass)
            putString("config_token", token)
            // The list is copied into an ArrayList because putSerializable needs a Serializable,
            // which ArrayList is and a plain List is not. A null devices leaves the key out
            // entirely.
            devices?.let { putSerializable("scan_device_list", ArrayList(it)) }
            // Only a positive remaining time is stored; with the default 0 the screen gets no
            // active_timeout key at all.
            if (surplusTime > 0) putLong("active_timeout", surplusTime)
        }))
    }

    /** The search result of devices a gateway found, to name them and put them in rooms. */
    @JvmStatic
    fun goToSearchResult(context: Context, devices: List<DeviceScanConfigBean>, isSupportRoom: Boolean) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "activator_search_result", Bundle().apply {
            // The link mode is fixed to ZIGSUB whatever devices are passed.
            putInt("linkmode", ConfigModeEnum.ZIGSUB.type)
            // Only the ids travel, so names, icons and product ids are not passed on; devices with
            // ids a and b give the list [a, b].
            putStringArrayList("config_dev_ids", ArrayList(devices.map { it.devId }))
            putBoolean("config_support_room", isSupportRoom)
        }))
    }

    /** The failure page of a Matter pairing, with what a retry needs. */
    @JvmStatic
    fun goToMatterFailurePage(
        context: Context, linkmode: Int, errorCode: String?, gwId: String?, sourceFrom: String?, isThirdPartyShared: Boolean
    ) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "activator_failure", Bundle().apply {
            putInt("linkmode", linkmode)
            putString("failure_code", errorCode)
            putString("config_gwid", gwId)
            // sourceFrom goes under matter_scan_from, the same key the full search-result overload
            // uses for it.
            putString("matter_scan_from", sourceFrom)
            putBoolean("config_matter_third_party_shared", isThirdPartyShared)
        }))
    }

    /** The search-and-pairing screen with every value its loading page reads. */
    @JvmStatic
    fun goToSearchResult(
        context: Context, linkmode: Int, ssid: String?, pass: String?, token: String?, uuid: String?, mac: String?,
        gwId: String?, deviceName: String?, scanDevice: Serializable?, timeout: Long, gwInfo: Parcelable?,
        securityConfig: String?, apnInfo: Serializable?, installCode: String?, subDevMac: String?,
        matterPayload: Serializable?, matterConnectResult: Serializable?, sourceFrom: String?, matterDeviceType: String?,
        pid: String?, deviceType: String?, extra: Bundle?, isThirdPartyShared: Boolean
    ) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "activator_search_result", Bundle().apply {
            // extra is copied in first, so any of its keys that match one written below are
            // overwritten by the explicit arguments; keys found only in extra pass through
            // unchanged.
            extra?.let { putAll(it) }
            putInt("linkmode", linkmode)
            putString("config_ssid", ssid)
            putString("config_pass", pass)
            putString("config_token", token)
            putString("config_uuid", uuid)
            putString("config_mac", mac)
            putString("config_gwid", gwId)
            putString("device_name", deviceName)
            putSerializable("scan_device_list", scanDevice)
            // Unlike the shorter overload, active_timeout is written even when timeout is 0 or
            // negative, and every nullable argument below is stored as a null entry rather than
            // left out.
            putLong("active_timeout", timeout)
            putParcelable("gw_info", gwInfo)
            putString("config_ap_security_config", securityConfig)
            putSerializable("device_apn_info_config", apnInfo)
            putString("config_install_code", installCode)
            putString("config_sub_dev_mac", subDevMac)
            putSerializable("config_matter_qrcode_bean", matterPayload)
            putSerializable("config_matter_connect_result", matterConnectResult)
            putString("matter_scan_from", sourceFrom)
            putString("matter_device_type", matterDeviceType)
            putString("config_pid", pid)
            putString("device_type", deviceType)
            putBoolean("config_matter_third_party_shared", isThirdPartyShared)
        }))
    }
}
