package com.calverex.smart.ipc.panel.api.playback.contract

/** The single-lens playback panel's presenter: the actions its dialogs start. */
interface IPlayBackPresenter {
    val isRecording: Boolean

    fun startDownload(startTime: Long, stopTime: Long)

    fun stopDownLoad()

    /** [fromDialog]: the stop was confirmed in the recording check. */
    fun stopRecordVideo(fromDialog: Boolean)

    fun deleteCurrentDayData()

    fun formatSdCard()
}
