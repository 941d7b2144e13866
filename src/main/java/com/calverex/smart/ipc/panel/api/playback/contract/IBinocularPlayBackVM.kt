package com.calverex.smart.ipc.panel.api.playback.contract

/** The playback actions the panel's dialogs start. */
interface IBinocularPlayBackVM {
    fun startDownload(startTime: Long, stopTime: Long)

    fun stopDownLoad()

    fun stopRecordVideo()

    fun deleteCurrentDayData()

    fun formatSdCard()
}
