/*
 * Forwards each received list of PlayBackDateBean entries, unchanged and possibly empty, to the
 * activity's onPlayBackDateList.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDateBean

internal class PlayBackDateListHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (List<PlayBackDateBean>) -> Unit {
    override fun invoke(it: List<PlayBackDateBean>) {
        activity.onPlayBackDateList(it)
    }
}
