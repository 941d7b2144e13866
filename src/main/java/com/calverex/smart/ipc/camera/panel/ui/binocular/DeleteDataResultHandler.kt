/*
 * Forwards the Boolean result of a delete to the activity's onDeleteDataResult.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

internal class DeleteDataResultHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.onDeleteDataResult(it)
    }
}
