package com.calverex.smart.activator.device.guide.viewmodel

import android.app.Application
import android.text.Html
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.ui.kit.enums.HardwareModuleState
import com.calverex.smart.activator.ui.kit.utils.AutoScanActivatorHelper
import com.calverex.smart.activator.ui.kit.utils.wifiutil.Wifi
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.home.sdk.callback.IThingResultCallback

/**
 * The Wi-Fi page's checks before pairing: location for reading the network's name, a password,
 * no blank in the name, the 2.4/5 GHz band; then it keeps the password for the network and gets a
 * pairing token, which [launchLiveData] hands to the next page.
 */
class WifiInputViewModel(application: Application) : AndroidViewModel(application) {

    var navController: NavController? = null
    var ssid: String? = null
    var pass: String? = null

    val wifiTipLiveData = MutableLiveData<Boolean>()
    val locationTipLiveData = MutableLiveData<Boolean>()
    val loadingDialogLiveData = MutableLiveData<Boolean>()
    val emptyDialogLiveData = MutableLiveData<Boolean>()
    val containsBlankDialogLiveData = MutableLiveData<Boolean>()
    val launchLiveData = MutableLiveData<String>()
    val qcLongTipDialogLiveData = MutableLiveData<Boolean>()
    val show5GWarnDialogLiveData = MutableLiveData<Boolean>()
    val showNoWifiConnectedDialogLiveData = MutableLiveData<Boolean>()

    /** On the first showing: ask for location when the network's name cannot be read, else tell which Wi-Fi to use. */
    fun checkWifiState() {
        if (AutoScanActivatorHelper.obtainLocationState(getApplication()) != HardwareModuleState.Available) {
            locationTipLiveData.value = true
        } else {
            wifiTipLiveData.value = true
        }
    }

    fun getWifiContent(content: String): CharSequence = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)

    fun confirmClick(linkmode: Int, isSupport5G: Boolean) {
        if (ssid.isNullOrEmpty()) return
        if (linkmode == ConfigModeEnum.EZ.type && Wifi.currentSSID().isEmpty()) {
            showNoWifiConnectedDialogLiveData.value = true
            return
        }
        if (pass.isNullOrEmpty()) {
            emptyDialogLiveData.value = true
            return
        }
        if (!checkSsidContainsBlank()) checkWifiFrequency(linkmode, isSupport5G)
    }

    /** A name with a blank is often mistyped: asks before going on. */
    fun checkSsidContainsBlank(): Boolean {
        val blank = ssid?.contains(' ') == true
        if (blank) containsBlankDialogLiveData.value = true
        return blank
    }

    /** A device without 5 GHz cannot join the network the phone is on at 5 GHz: warns first. */
    fun checkWifiFrequency(linkmode: Int, isSupport5G: Boolean) {
        if (!isSupport5G && ssid == Wifi.currentSSID() && Wifi.is5GHz()) {
            show5GWarnDialogLiveData.value = true
        } else {
            goNext(linkmode)
        }
    }

    fun goNext(linkmode: Int) {
        val ssid = ssid ?: return
        ThingSecurityPreferenceGlobalUtil.set(PASSWORD_KEY + ssid, pass.orEmpty())
        if (linkmode == ConfigModeEnum.QC.type && ssid.length + pass.orEmpty().length > QC_MAX_LENGTH) {
            qcLongTipDialogLiveData.value = true
        } else {
            requestToken(linkmode)
        }
    }

    /** Gets a pairing token for the current home. */
    fun requestToken(linkmode: Int) {
        loadingDialogLiveData.value = true
        ThingActivatorDeviceCoreKit.getActivatorToken(object : IThingResultCallback<String> {
            override fun onSuccess(result: String) {
                loadingDialogLiveData.value = false
                launchLiveData.value = result
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                loadingDialogLiveData.value = false
            }
        })
    }

    companion object {
        const val PASSWORD_KEY = "THING_WIFI_PASSWD"

        /** Longer name and password make a QR code a camera reads badly. */
        const val QC_MAX_LENGTH = 64
    }
}
