package com.calverex.smart.activator.ui.kit.analysis

import android.util.Log

/**
 * The pairing flow's analytics events; this app logs them.
 */
class ThingActivatorEventPointsUploadKit private constructor() {

    fun clickManualInput() = event("click_manual_input")

    /** From the 5 GHz warning: the user switches the phone's Wi-Fi. */
    fun wifiInputPageSwitchWifi() = event("wifi_input_switch_wifi")

    /** From the 5 GHz warning: the user goes on with this network. */
    fun wifiInputPageContinue() = event("wifi_input_continue")

    /** Where the user entered pairing from. */
    fun eventEntryTypeUpload(entry: String) = event("entry_$entry")

    private fun event(name: String) {
        Log.i("ActivatorEvents", name)
    }

    companion object {
        private val instance = ThingActivatorEventPointsUploadKit()

        @JvmStatic
        fun getInstance(): ThingActivatorEventPointsUploadKit = instance
    }
}
