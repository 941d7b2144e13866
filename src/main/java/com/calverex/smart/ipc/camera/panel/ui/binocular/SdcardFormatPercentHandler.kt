/*
 * Reports SD card format progress by unpacking each SdcardFormatPercentResult into success and
 * percent for the activity's onSdcardFormatPercent.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.SdcardFormatPercentResult

internal class SdcardFormatPercentHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (SdcardFormatPercentResult) -> Unit {
    override fun invoke(it: SdcardFormatPercentResult) {
        activity.onSdcardFormatPercent(it.success, it.percent)
    }
}
