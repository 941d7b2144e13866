package com.calverex.smart.ipc.panel.api.cloud.bean

import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean

/** Where the cloud video stands. */
class CloudVideoPlayStatus(val status: PlayStatus) {
    enum class PlayStatus {
        LOADING_STREAM, PREVIEW_PLAY, LOAD_STREAM_FAIL, PREVIEW_PLAY_ERROR, RECORD_EMPTY, EVENT_EMPTY,
        STOP_PLAY_SUCCESS, STOP_PLAY_ERROR, PLAY_RESUME, PLAY_PAUSE, PLAY_TIME_OVERFLOW, PLAYING
    }
}

/** How a download of cloud video goes: [progress] in percent, [errorCode] of a failure. */
class CloudDownLoadStatus(val status: DownLoadStatus, val progress: Int = 0, val errorCode: String? = null) {
    enum class DownLoadStatus {
        DOWN_LOAD_START_SUCCESS, DOWN_LOAD_START_ERROR, DOWN_LOAD_PROGRESS, DOWN_LOAD_END_SUCCESS,
        DOWN_LOAD_END_ERROR, DOWN_LOAD_CANCEL
    }
}

/** How a local recording of the cloud video goes. */
class CloudRecordStatus(val status: RecordStatus) {
    enum class RecordStatus { PREVIEW_RECORD, PREVIEW_ERROR, RECORD_END_SUCCESS, RECORD_END_ERROR, RECORD_INTERCEPT }
}

/** A delete of cloud video: the check the user answers first, then its outcome. */
object CloudDeleteStatus {
    enum class DeleteStatus { DELETE_TIME_RANGE_ERROR, DELETE_TIME_RECHECK, DELETE_TIME_SUCCESS, DELETE_TIME_ERROR }

    fun interface DeleteCheckListener {
        fun onDeleteCheck(confirm: Boolean)
    }

    /** Asks the user about a delete of [startTime]..[endTime] (seconds); [listener] takes the answer. */
    interface IDeleteStatusListener {
        fun onDeleteStatusCheck(
            deleteStatus: DeleteStatus, startTime: Long, endTime: Long, isNewByCalendar: Boolean,
            everDelete: Boolean, listener: DeleteCheckListener
        )
    }
}

/** The events of one hour ([hour], 0..23) of a day, for the grid list. */
class CloudTimeRangeGroupBean(val hour: Int, val timeRangeBeans: List<TimeRangeBean>)
