/*
 * Defines the view contract for a device list screen. Callers drive per-item pairing state effects
 * on lists of display beans, read back the whole list or filtered subsets, and query or reset the
 * Wi-Fi credentials and token used for pairing.
 */
package com.calverex.smart.activator.search.result.ui.inter

import com.calverex.smart.activator.core.kit.bean.ThingActiveWifiInfoBean
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean

interface ISearchDeviceListView {

    /**
     * timeout defaults to 120 when callers omit it; the unit is left to implementations.
     */
    fun itemProcessEffect(beanList: List<ThingDisplayActiveBean>, timeout: Int = 120)

    fun itemRetryEffect(beanList: List<ThingDisplayActiveBean>)

    fun itemCancelEffect(beanList: List<ThingDisplayActiveBean>)

    fun itemInfoEdit(dev: ThingDisplayActiveBean)

    fun itemFailureEffect(beanList: List<ThingDisplayActiveBean>)

    fun itemSuccessEffect(dev: ThingDisplayActiveBean)

    fun itemStartEffect(beanList: List<ThingDisplayActiveBean>)

    fun itemPauseEffect(beanList: List<ThingDisplayActiveBean>)

    fun updateData(dev: ThingDisplayActiveBean)

    fun getAllData(): List<ThingDisplayActiveBean>

    fun getAllAvailableData(): List<ThingDisplayActiveBean>

    fun getSuccessData(): List<ThingDisplayActiveBean>

    fun requestWifiInfo(isPnp: Boolean, is5G: Boolean)

    /**
     * isRetryPwd is nullable and defaults to false, so implementations must also handle an
     * explicit null.
     */
    fun retryWiFiInput(
        dev: ThingDisplayActiveBean,
        wifiInfoBeans: List<ThingActiveWifiInfoBean>,
        isRetryPwd: Boolean? = false
    )

    // for find
    fun findDevice(dev: ThingDisplayActiveBean)

    fun wifiName(): String

    fun wifiPassword(): String

    fun resetWifiInfo()

    fun isClickSkip(): Boolean

    fun getToken(): String
}
