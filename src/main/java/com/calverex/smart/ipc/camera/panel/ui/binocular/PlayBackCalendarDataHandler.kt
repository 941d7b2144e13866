/*
 * Forwards a month's calendar map, keys to string lists, to the activity's
 * onPlayBackCalendarDataFromMonth.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

internal class PlayBackCalendarDataHandler(private val activity: BinocularCamPlayBackPanelActivity) :
    (Map<String, List<String>>) -> Unit {
    override fun invoke(it: Map<String, List<String>>) {
        activity.onPlayBackCalendarDataFromMonth(it)
    }
}
