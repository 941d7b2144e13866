package com.calverex.smart.activator.ui.kit.analysis

import android.util.Log

/**
 * The pairing flow's analytics events; this app logs them.
 */
class ThingActivatorEventPointsUploadKit private constructor() {

    fun clickManualInput() = event("click_manual_input")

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
