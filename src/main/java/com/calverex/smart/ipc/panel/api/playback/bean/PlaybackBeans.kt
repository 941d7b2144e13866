package com.calverex.smart.ipc.panel.api.playback.bean

import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean

/** What a playback stream is doing; [object] carries the state's payload (see each state). */
class VideoPlayStatus @JvmOverloads constructor(
    val status: PlayStatus,
    val isSuccess: Boolean,
    val `object`: Any? = null
) {
    enum class PlayStatus {
        /** payload: Boolean, true when the day has no record */
        LOADING_STREAM, CONNECTING, P2P_CONNECTED, RECORD_LOADING, RECORD_EMPTY,

        /** PLAY, OVER and PREVIEW_PLAY: payload [PlayBackBean] */
        PLAY, PAUSE, OVER, PREVIEW_PLAY, SDCARD_FORMAT, SDCARD_ERROR, NO_SDCARD
    }
}

/** The piece being played and all pieces of the day. */
class PlayBackBean(val currentTimePieceBean: TimePieceBean?, val timePieceBeans: List<TimePieceBean>?)

/** A day that holds recordings; the fields are numbers as strings ("2026", "5", "7"). */
class PlayBackDateBean(val year: String, val month: String, val day: String)

enum class CameraDevOnlineStatus { ONLINE, OFFLINE, SLEEP, BUS }

/** A download's step; [object] is the percent for PROGRESS and the error code of a failure. */
class PlayBackDownLoadStatus @JvmOverloads constructor(
    val status: DownLoadStatus,
    val isSuccess: Boolean,
    val `object`: Any? = null
) {
    enum class DownLoadStatus { START, PROGRESS, FINISH, STOP }
}

/** A local recording: started ([isRecord]) or ended; [msg] is the saved file on success. */
class PlayBackRecordStatus(
    val isRecord: Boolean,
    val isSuccess: Boolean,
    val status: VideoPlayStatus.PlayStatus?,
    val msg: String? = null,
    val errCode: Int = 0
)

class VideoStatusBean(val isRecording: Boolean, val isSupportQuickPlay: Boolean, val status: VideoPlayStatus.PlayStatus?)

/** What the device's playback supports. */
class PlayBackConfigBean(val isSupportDownload: Boolean, val isSupportEventFilter: Boolean)

class QuickPlayConfigBean(val isSupport: Boolean)

class MuteState(val isSuccess: Boolean, val isMute: Boolean)

class SnapshotState(val isSuccess: Boolean, val filepath: String?)

/** The time of the frame shown (seconds) and whether the device draws it on the video. */
class OsdInfo(val isSupport: Boolean, val timestamp: Long)

class SdcardFormatResult(val success: Boolean, val error: String?)

class SdcardFormatPercentResult(val success: Boolean, val percent: Int)
