/*
 * Unpacks a SdcardFormatResult into its success flag and error and passes both to the activity's
 * onSdcardFormat.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.SdcardFormatResult

internal class SdcardFormatHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (SdcardFormatResult) -> Unit {
    override fun invoke(it: SdcardFormatResult) {
        activity.onSdcardFormat(it.success, it.error)
    }
}
