/*
 * Drives playback through LiveData fields the page observes and through each lens model's
 * callbacks. Camera calls answer later, so methods that touch several lenses count the pending
 * answers down and report once, when the last one arrives. loadData connects both lenses, then
 * startPlayBack queries the day's pieces and play starts both lenses on them. The day and its
 * pieces are kept, so retryPlay, the seeks and delete can reuse them.
 */
package com.calverex.smart.camera.panelimpl.binocular.presentation

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calverex.smart.android.camera.sdk.bean.IPCRecordConfig
import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig
import com.calverex.smart.camera.camerasdk.thingplayer.callback.ProgressCallBack
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.middleware.p2p.ThingSmartCameraP2P
import com.calverex.smart.camera.panelimpl.binocular.data.model.BinocularSubCamPlaybackModel
import com.calverex.smart.camera.panelimpl.binocular.data.model.BinocularSubCamPlaybackModel.Companion.answer
import com.calverex.smart.camera.utils.CameraTimeUtil
import com.calverex.smart.camera.utils.IPCCameraUtils
import com.calverex.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackBean
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackConfigBean
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDateBean
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus.DownLoadStatus
import com.calverex.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus
import com.calverex.smart.ipc.panel.api.playback.bean.QuickPlayConfigBean
import com.calverex.smart.ipc.panel.api.playback.bean.VideoPlayStatus
import com.calverex.smart.ipc.panel.api.playback.bean.VideoPlayStatus.PlayStatus
import com.calverex.smart.ipc.panel.api.playback.contract.IBinocularPlayBackVM
import org.json.JSONObject
import java.util.Locale

/**
 * SD-card playback of a dual-lens camera: both lenses ([subCamModelList]) play the same recordings
 * of the chosen day together. Lens 0 answers the card's queries (month days, the day's pieces,
 * delete, format, download); snapshots and recordings come from the selected lenses. The camera
 * answers later than it is asked, so [loadData] starts after the panel has set up its monitors.
 * [startPlaytime] (seconds, 0 for none) is where playback starts.
 */
class BinocularCameraViewModel(
    private val devId: String?,
    private val startPlaytime: Int,
    lifecycle: Lifecycle
) : ViewModel(), IBinocularPlayBackVM {

    /**
     * Models are built in index order, so the model at position 0 is lens 0, the one main points
     * at.
     */
    val subCamModelList = List(LENS_COUNT) { BinocularSubCamPlaybackModel(devId, it) }
    private val main = subCamModelList[0]
    /**
     * Runs loadData's work on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** "yyyy-MM" to the month's days "dd" with recordings, for the calendar. */
    val monthInfo = MutableLiveData<Map<String, List<String>>>()
    val monthPlayBackData = MutableLiveData<List<PlayBackDateBean>>()
    val cameraDevOnlineStatus = MutableLiveData<CameraDevOnlineStatus>()
    /**
     * Whether the snapshot worked, and the saved file's path.
     */
    val snapshotState = MutableLiveData<Pair<Boolean, String?>>()
    val osdInfo = MutableLiveData<Pair<Boolean, Long>>()
    val playBackDownLoadStatus = MutableLiveData<PlayBackDownLoadStatus>()
    val playBackRecordStatus = MutableLiveData<PlayBackRecordStatus>()
    /**
     * Whether the last switch went through, and whether sound is now muted.
     */
    val muteState = MutableLiveData<Pair<Boolean, Boolean>>()
    val isWakingUp = MutableLiveData<Boolean>()
    val isSleepOpen = MutableLiveData<Boolean>()
    val deleteDataResult = MutableLiveData<Boolean>()
    val sdcardFormatResult = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * Whether a format has been started, and its percent.
     */
    val sdcardFormatPercentResult = MutableLiveData<Pair<Boolean, Int>>()
    val playBackConfigBean: LiveData<PlayBackConfigBean> =
        MutableLiveData(PlayBackConfigBean(isSupportDownload = true, isSupportEventFilter = false))
    val quickPlayConfig: QuickPlayConfigBean? = null

    /**
     * True while any lens has a recording that it started and that has not been stopped.
     */
    val isRecording get() = subCamModelList.any { it.isRecording }

    /** The day played, "yyyy-MM-dd", and its pieces. */
    private var day: String? = null
    private var pieces: List<TimePieceBean> = emptyList()
    /**
     * The last status posted to the lenses; the pause and resume guard reads it.
     */
    private var playStatus: PlayStatus? = null
    private var isMute = true
    private var downloading = false
    /**
     * -1 until a format starts, then 0 while it runs and 100 once it succeeds.
     */
    private var formatPercent = -1
    /**
     * The base name of the current recording; stopRecordVideo adds the lens number and .mp4 to it.
     */
    private var recordFile: String? = null

    init {
        // Stops playback on both lenses when the owner is destroyed; the lenses are disconnected
        // later, in onCleared.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) eachLens { it.camera.stopPlayBack(answer { _, _, _ -> }) }
        })
    }

    /** Lens 0 last, because its monitor drives the page once the others have their state. */
    private fun eachLens(block: (BinocularSubCamPlaybackModel) -> Unit) = subCamModelList.reversed().forEach(block)

    /**
     * Every lens gets the same status, so both monitors show the same state.
     */
    private fun post(status: PlayStatus, success: Boolean, payload: Any? = null) {
        playStatus = status
        eachLens { it.postStatus(VideoPlayStatus(status, success, payload)) }
    }

    /** Connects both lenses and plays [startPlaytime]'s day, or today. */
    fun loadData() {
        handler.post {
            post(PlayStatus.CONNECTING, true)
            // Keeps the last error code: one lens failing fails the whole connect, and a later
            // failure code replaces an earlier one.
            var failure = 0
            var pending = subCamModelList.size
            eachLens { lens ->
                lens.camera.connect(devId, answer { ok, _, code ->
                    if (!ok) failure = code
                    // Acts only on the last answer: with two lenses, pending goes 2, 1, 0.
                    if (--pending > 0) return@answer
                    if (failure != 0) {
                        // An offline camera goes to the online-state observers instead of a failed
                        // CONNECTING status.
                        if (failure == ThingSmartCameraP2P.ERR_OFFLINE) {
                            cameraDevOnlineStatus.value = CameraDevOnlineStatus.OFFLINE
                            eachLens { it.postOnlineState(CameraDevOnlineStatus.OFFLINE) }
                        } else post(PlayStatus.CONNECTING, false)
                        return@answer
                    }
                    cameraDevOnlineStatus.value = CameraDevOnlineStatus.ONLINE
                    post(PlayStatus.P2P_CONNECTED, true)
                    // startPlaytime is in seconds, so 90 becomes 90000 ms before the day is
                    // formatted.
                    val millis = if (startPlaytime > 0) startPlaytime * 1000L else System.currentTimeMillis()
                    startPlayBack(CameraTimeUtil.parseDateToString(millis, "yyyy-MM-dd"), false)
                })
            }
        }
    }

    fun retryPlay() {
        // With no day stored the connect never reached playback, so it starts over.
        if (day == null) loadData() else startPlayBack(day, false)
    }

    /** Plays the recordings of [day] ("yyyy-MM-dd") from its first piece, or from the start time. */
    fun startPlayBack(day: String?, fromCalendar: Boolean) {
        // The day, split on "-", must give exactly three integers (year, month, day); anything
        // else returns before the day is stored.
        val parts = day?.split("-")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 3 } ?: return
        this.day = day
        // The card status comes from lens 0's session; any other value goes on to the query.
        when (main.camera.sdCardStatus) {
            SDCARD_NONE -> return post(PlayStatus.NO_SDCARD, true)
            SDCARD_ABNORMAL -> return post(PlayStatus.SDCARD_ERROR, true)
        }
        post(PlayStatus.LOADING_STREAM, true, false)
        main.camera.queryRecordTimeSliceByDay(parts[0], parts[1], parts[2], answer { ok, data, _ ->
            if (!ok) {
                post(PlayStatus.RECORD_LOADING, false)
                return@answer
            }
            // The new pieces replace the previous day's, even when the list is empty.
            pieces = parsePieces(data)
            if (pieces.isEmpty()) {
                post(PlayStatus.RECORD_EMPTY, true)
                return@answer
            }
            // Starts in the piece that holds startPlaytime, at that second, or else at the first
            // piece's start. With pieces 100..200 and 300..400, a startPlaytime of 350 plays from
            // 350, and 0 plays from 100.
            val start = pieces.firstOrNull { startPlaytime in it.startTime..it.endTime } ?: pieces.first()
            play(start, if (startPlaytime in start.startTime..start.endTime) startPlaytime else start.startTime)
        })
    }

    private fun parsePieces(data: String?): List<TimePieceBean> {
        // A missing answer or one with no items gives no pieces; a piece without playTime plays
        // from its start.
        val items = data?.let { JSONObject(it).optJSONArray("items") } ?: return emptyList()
        return (0 until items.length()).map { items.getJSONObject(it) }.map {
            TimePieceBean().apply {
                startTime = it.getInt("startTime")
                endTime = it.getInt("endTime")
                playTime = it.optInt("playTime", startTime)
            }
        }.sortedBy { it.startTime }
    }

    /** Both lenses play [piece] from [playTime] (seconds); the day ends after its last piece. */
    private fun play(piece: TimePieceBean, playTime: Int) {
        // A new bean that carries playTime, so the bean passed in keeps its own values.
        val current = TimePieceBean().apply {
            startTime = piece.startTime
            endTime = piece.endTime
            playTime.also { this.playTime = it }
        }
        var ok = true
        // PLAY is posted once, after both lenses answer, and fails if either of them failed; each
        // lens plays up to the end of the day's last piece.
        var pending = subCamModelList.size
        eachLens { lens ->
            lens.camera.startPlayBack(current.startTime, pieces.last().endTime, playTime, answer { success, _, _ ->
                if (!success) ok = false
                if (--pending == 0) post(PlayStatus.PLAY, ok, PlayBackBean(current, pieces))
            }, answer { _, _, _ -> post(PlayStatus.OVER, true, PlayBackBean(current, pieces)) })
        }
        // Tells the page the playback second to show first.
        osdInfo.value = Pair(false, playTime.toLong())
    }

    /** Plays from [playMillis] within the piece [startMillis]..[endMillis]. */
    fun seekTo(playMillis: Long, startMillis: Long, endMillis: Long) {
        // Seek times are in milliseconds and pieces in seconds, so the piece 100..200 s matches
        // 100000..200000 ms. With no match, a piece is built from the range, and integer division
        // drops the milliseconds.
        val piece = pieces.firstOrNull { it.startTime * 1000L == startMillis && it.endTime * 1000L == endMillis }
            ?: TimePieceBean().apply {
                startTime = (startMillis / 1000).toInt()
                endTime = (endMillis / 1000).toInt()
            }
        play(piece, (playMillis / 1000).toInt())
    }

    /** Plays [piece] from its play time. */
    fun seekPlayVideo(piece: TimePieceBean) = play(piece, piece.playTime)

    /** [pause] true pauses both lenses, false resumes them. */
    fun playBackPauseOrResume(pause: Boolean) {
        // Pausing works only from PLAY and resuming only from PAUSE; any other state returns.
        if (pause && playStatus != PlayStatus.PLAY || !pause && playStatus != PlayStatus.PAUSE) return
        var ok = true
        eachLens { lens ->
            val callback = answer { success, _, _ -> if (!success) ok = false }
            if (pause) lens.camera.pausePlayBack(callback) else lens.camera.resumePlayBack(callback)
        }
        if (!ok) return
        if (pause) post(PlayStatus.PAUSE, true) else post(PlayStatus.PLAY, true, null)
    }

    fun switchMute() {
        val mute = !isMute
        var ok = true
        // 1 mutes a lens and 0 unmutes it.
        eachLens { it.camera.setMute(if (mute) 1 else 0, answer { success, _, _ -> if (!success) ok = false }) }
        if (ok) isMute = mute
        muteState.value = Pair(ok, isMute)
    }

    /** The month's days with recordings for the day row, and for the calendar when [showCalendar]. */
    fun getPlayBackCalendarDataFromMonth(showCalendar: Boolean, year: Int, month: Int) {
        // Asks lens 0 for the month's days; a failed answer, or one without DataDays, leaves an
        // empty list.
        main.camera.queryRecordDaysByMonth(year, month, answer { ok, data, _ ->
            val days = data?.takeIf { ok }?.let { JSONObject(it).optJSONArray("DataDays") }
                ?.let { dayArray -> (0 until dayArray.length()).map { dayArray.getString(it) } } ?: emptyList()
            // Day strings lose their leading zero: "05" becomes "5".
            monthPlayBackData.value = days.map { PlayBackDateBean(year.toString(), month.toString(), it.toInt().toString()) }
            if (showCalendar) {
                // The calendar key pads the month to two digits, so month 7 gives "-07" after the
                // four-digit year.
                monthInfo.value = if (days.isEmpty()) emptyMap()
                else mapOf(String.format(Locale.US, "%04d-%02d", year, month) to days)
            }
        })
    }

    fun snapshot(context: Context, rotate: Int) {
        // Each selected lens saves its own file, named by the current millis and the lens index;
        // snapshotState gets one update per lens, so the last answer is what remains.
        subCamModelList.filter { it.isSelected }.forEach { lens ->
            val config = IPCSnapshotConfig(IPCCameraUtils.recordPath(devId), "${System.currentTimeMillis()}_${lens.index}.jpg")
            lens.camera.snapshotWithConfig(context, config, answer { ok, path, _ -> snapshotState.value = Pair(ok, path) })
        }
    }

    /** Records the selected lenses into [folder]; each file is [fileName] with the lens's number. */
    fun startVideoRecord(context: Context, rotate: Int, folder: String, fileName: String) {
        // Kept for stopRecordVideo, which builds the file names from it.
        recordFile = fileName
        var ok = true
        var code = 0
        val lenses = subCamModelList.filter { it.isSelected }
        // Counts down the selected lenses' answers; the status is posted once, with the error code
        // of the last lens that failed.
        var pending = lenses.size
        lenses.forEach { lens ->
            lens.camera.startRecordLocalMp4(folder, context, rotate, answer { success, _, err ->
                lens.isRecording = success
                if (!success) {
                    ok = false
                    code = err
                }
                if (--pending == 0) playBackRecordStatus.value = PlayBackRecordStatus(true, ok, playStatus, null, code)
            })
        }
        // With no lens selected, the start is reported at once as succeeded.
        if (lenses.isEmpty()) playBackRecordStatus.value = PlayBackRecordStatus(true, ok, playStatus, null, code)
    }

    override fun stopRecordVideo() {
        var path: String? = null
        var ok = true
        // Only lenses marked as recording are stopped; each one is unmarked before its answer
        // comes.
        val lenses = subCamModelList.filter { it.isRecording }
        var pending = lenses.size
        lenses.forEach { lens ->
            lens.isRecording = false
            val config = IPCRecordConfig(IPCCameraUtils.recordPath(devId), "${recordFile}_${lens.index}.mp4")
            lens.camera.stopRecordLocalMp4(config, answer { success, file, _ ->
                if (success) path = path ?: file else ok = false
                if (--pending == 0) playBackRecordStatus.value = PlayBackRecordStatus(false, ok, playStatus, path)
            })
        }
        // With no lens recording, the stop is reported at once, with no path.
        if (lenses.isEmpty()) playBackRecordStatus.value = PlayBackRecordStatus(false, ok, playStatus, path)
    }

    /** Downloads [startTime]..[stopTime] (seconds) of lens 0 into the camera's folder. */
    override fun startDownload(startTime: Long, stopTime: Long) {
        // Set before the call, so stopDownLoad can act while the download is starting.
        downloading = true
        // Times are cast to Int seconds, and the file is named after them, e.g. 100_160.mp4. The
        // three callbacks report the start, the progress and the finish.
        main.camera.startPlayBackDownload(startTime.toInt(), stopTime.toInt(), IPCCameraUtils.recordPath(devId),
            "${startTime}_$stopTime.mp4",
            answer { ok, _, code ->
                playBackDownLoadStatus.value = PlayBackDownLoadStatus(DownLoadStatus.START, ok, if (ok) null else code)
                // A failed start clears the flag; the finish callback clears it too.
                if (!ok) downloading = false
            },
            ProgressCallBack { _, _, progress, _ ->
                playBackDownLoadStatus.value = PlayBackDownLoadStatus(DownLoadStatus.PROGRESS, true, progress)
            },
            answer { ok, _, code ->
                downloading = false
                playBackDownLoadStatus.value = PlayBackDownLoadStatus(DownLoadStatus.FINISH, ok, if (ok) null else code)
            })
    }

    /** Stops a download that runs; none running, nothing happens. */
    override fun stopDownLoad() {
        // With nothing running, this returns. The flag is cleared before the SDK answers, so a
        // second call does nothing.
        if (!downloading) return
        downloading = false
        main.camera.stopPlayBackDownload(answer { _, _, _ ->
            playBackDownLoadStatus.value = PlayBackDownLoadStatus(DownLoadStatus.STOP, true)
        })
    }

    override fun deleteCurrentDayData() {
        // Needs a day that has been played; the SDK takes the day without dashes.
        val day = day ?: return
        // The first answer reports only a failure; the second sets the final result.
        main.camera.deletePlaybackDataByDay(day.replace("-", ""), answer { ok, _, _ ->
            if (!ok) deleteDataResult.value = false
        }, answer { ok, _, _ -> deleteDataResult.value = ok })
    }

    override fun formatSdCard() {
        // 0 marks a format in progress for requestSDFormatPercent.
        formatPercent = 0
        main.camera.formatSdCard(answer { ok, _, code ->
            if (ok) formatPercent = 100
            sdcardFormatResult.value = Pair(ok, if (ok) null else code.toString())
        })
    }

    fun requestSDFormatPercent() {
        // Success is false only before any format has been started, while the percent is still -1.
        sdcardFormatPercentResult.value = Pair(formatPercent >= 0, formatPercent)
    }

    override fun onCleared() {
        // Each lens session is disconnected when the view model goes away; the answers are
        // ignored.
        eachLens { it.camera.disconnect(answer { _, _, _ -> }) }
    }

    companion object {
        /**
         * The size of subCamModelList; eachLens and the pending counts follow it.
         */
        const val LENS_COUNT = 2
        /**
         * Card status values on which startPlayBack stops and posts an error state.
         */
        const val SDCARD_ABNORMAL = 2
        const val SDCARD_NONE = 5
    }
}
