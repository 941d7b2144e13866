/*
 * Finishes a timeline drag: onStop packs the dragged start, current and end times into a
 * TimePieceBean and asks the view model to seek there, and both onStop and onContinue re-enable
 * data queries on the playback control.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

import com.calverex.smart.camera.base.callback.RecordCallback
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean

internal class BarMoveFinishCallback(
    private val startTime: Long,
    private val currentTime: Long,
    private val endTime: Long,
    private val type: Long,
    private val isEvent: Boolean,
    private val listener: BinocularCamPlayBackPanelActivity.OnBarMoveListener,
) : RecordCallback() {
    override fun onStop() {
        val timePieceBean = TimePieceBean()
        // toInt keeps only the low 32 bits of each Long time.
        timePieceBean.startTime = startTime.toInt()
        timePieceBean.playTime = currentTime.toInt()
        timePieceBean.endTime = endTime.toInt()
        timePieceBean.type = type
        timePieceBean.setEvent(isEvent)
        listener.activityWeak.get()?.mViewModel?.seekPlayVideo(timePieceBean)
        listener.activityWeak.get()?.binding?.ctvPlayback?.setCanQueryData()
    }

    override fun onContinue() {
        listener.activityWeak.get()?.binding?.ctvPlayback?.setCanQueryData()
    }
}
