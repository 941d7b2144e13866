/*
 * Drives the cloud playback screen. It checks that the camera isn't shared, loads the cloud days
 * through the model and picks a day. It then draws that day's time line and event list on the view
 * and plays the chosen event. Model answers come back as callbacks, in which the presenter updates
 * its own play, record, mute, speed and download state and tells the view. attachMV must come
 * first, and getShareControlPermission must run before playback, because play does nothing until
 * permission is set. A successful delete stops playback and reloads the days; onDestroy ends local
 * recording, destroys the model and detaches the view.
 */
package com.calverex.smart.camera.panelimpl.cloud

import android.os.Handler
import android.os.Looper
import com.calverex.smart.camera.ipccamerasdk.utils.CameraConstant
import com.calverex.smart.camera.middleware.cloud.bean.AIDetectConfigBean
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean
import com.calverex.smart.camera.utils.L
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudModel
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudPresenter
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudView
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus.DeleteStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDownLoadStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDownLoadStatus.DownLoadStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudRecordStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudTimeRangeGroupBean
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus.PlayStatus
import java.util.Calendar

/**
 * The cloud playback of one camera: the days with recordings (the newest is chosen), the chosen
 * day's time line and events, and playing from a time; mute, speed (1, 2, 4), snapshot, local
 * recording, download and delete of a range or a day. A camera shared with the user plays only
 * for its owner's permission.
 */
class CameraCloudPresenter(private val devId: String?) : ICameraCloudPresenter<ICameraCloudView, ICameraCloudModel> {
    /**
     * Main-looper handler, handed out by getHandler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var view: ICameraCloudView? = null
    private var model: ICameraCloudModel? = null
    private var days: List<CloudDayBean> = emptyList()
    private var currentDay: CloudDayBean? = null
    private var events: List<TimeRangeBean> = emptyList()
    /**
     * An index into the next loaded day's event list, or -1 for none; selectCloudDay uses it once
     * and then resets it.
     */
    private var startPosition = -1
    /**
     * Stays false until getShareControlPermission runs, so play does nothing before then.
     */
    private var permission = false
    private var playState = PlayStatus.STOP_PLAY_SUCCESS
    private var playTime = 0L
    private var recording = false
    /**
     * Toggled as 1 - muted, so it only moves between 1 and 0; it starts at 1.
     */
    private var muted = 1
    /**
     * Cycles 1, 2, 4 and back to 1, changing only when the model confirms.
     */
    private var speed = 1
    /**
     * Cleared by cancelDownload so that a download answer arriving after the cancel is dropped.
     */
    private var downloading = false

    override val selectedAiCodes = ""
    override val aiDetectConfigBean = AIDetectConfigBean()

    override fun attachMV(view: ICameraCloudView, model: ICameraCloudModel) {
        this.view = view
        this.model = model
    }

    override fun getHandler() = handler

    override fun setTimeRangeBeanStartTime(position: Int) {
        startPosition = position
    }

    /** A shared camera's cloud video is its owner's: the shared user may not watch it. */
    override fun getShareControlPermission() {
        // Comparing with != true also grants permission when the device bean is missing; only a
        // bean marked shared denies it.
        permission = ThingHomeSdk.getDataInstance().getDeviceBean(devId)?.isShare != true
        // Without permission the days are never loaded.
        if (!permission) return view?.showNoPermission() ?: Unit
        view?.updateAITag(aiDetectConfigBean)
        loadDays()
    }

    override fun getPermission() = permission

    override fun getSdkProvider() = CameraConstant.SDK_PROVIDER_P2P

    private fun loadDays() {
        view?.loadingDialog(true)
        model?.queryCloudDays { list ->
            view?.loadingDialog(false)
            days = list
            // With no days, the current day and both time views are cleared and the empty-record
            // state is shown; no day is selected.
            if (list.isEmpty()) {
                currentDay = null
                view?.updateTimerRuler(emptyList(), 0)
                view?.updateTimeRangeListView(emptyList(), emptyList(), null)
                view?.onVideoPlayStatus(CloudVideoPlayStatus(PlayStatus.RECORD_EMPTY))
                return@queryCloudDays
            }
            // Keeps the previously chosen day when a day with the same uploadDay is still in the
            // new list, as after a range delete. Otherwise, as on first load or after that day is
            // deleted, it picks the list's last entry.
            selectCloudDay(list.firstOrNull { it.uploadDay == currentDay?.uploadDay } ?: list.last())
        }
    }

    override fun getCloudDays() = days

    override fun getCurrentCloudBean() = currentDay

    override fun selectCloudDay(dayBean: CloudDayBean?) {
        val day = dayBean ?: return
        currentDay = day
        view?.updateDayListView(days.indexOf(day), day, days)
        model?.queryDayData(day) { pieces, ranges ->
            events = ranges
            view?.updateTimerRuler(pieces, 0)
            view?.updateAITimerRuler(emptyList())
            view?.updateTimeRangeListView(ranges, group(ranges), day.uploadDay)
            // With no events the time line is still drawn, but nothing plays.
            if (ranges.isEmpty()) return@queryDayData view?.onVideoPlayStatus(CloudVideoPlayStatus(PlayStatus.EVENT_EMPTY)) ?: Unit
            // A stored index that is -1 or out of range falls back to the last event; e.g.
            // startPosition 5 with three events plays the third. The index is then cleared so
            // later reloads don't reuse it.
            val first = ranges.getOrNull(startPosition) ?: ranges.last()
            startPosition = -1
            playByTimeRangeData(first)
        }
    }

    /** The events by the hour they start in, latest hour first. */
    private fun group(ranges: List<TimeRangeBean>) = ranges.groupBy {
        // startTime is multiplied by 1000 to give Calendar milliseconds, and the hour is taken in
        // the device's default time zone. Groups keep the order in which each hour first appears
        // in ranges.
        Calendar.getInstance().apply { timeInMillis = it.startTime * 1000L }.get(Calendar.HOUR_OF_DAY)
    }.map { (hour, list) -> CloudTimeRangeGroupBean(hour, list) }

    override fun getPlayState() = playState

    override fun getCurrentPlayTimestamp() = playTime

    override fun isRecording() = recording

    override fun isRequestMotionDetect() = false

    override fun playByTimePieceData(data: TimePieceBean) = play(data.playTime.toLong())

    override fun playByTimeRangeData(data: TimeRangeBean?) {
        data?.let { play(it.startTime.toLong()) }
    }

    /**
     * Without permission nothing is shown or played. playState and playTime change only when the
     * model reports success, so a failed play leaves the previous playTime in place.
     */
    private fun play(time: Long) {
        if (!permission) return
        view?.onVideoPlayStatus(CloudVideoPlayStatus(PlayStatus.LOADING_STREAM))
        model?.play(time) { ok ->
            if (!ok) {
                playState = PlayStatus.LOAD_STREAM_FAIL
                return@play view?.onVideoPlayStatus(CloudVideoPlayStatus(PlayStatus.LOAD_STREAM_FAIL)) ?: Unit
            }
            playState = PlayStatus.PLAYING
            playTime = time
            view?.onVideoPlayStatus(CloudVideoPlayStatus(PlayStatus.PREVIEW_PLAY))
            view?.onViewFrameInfo(true, time)
        }
    }

    override fun videoViewClick(isPortrait: Boolean) {
        // Both stream failure states count as failed for the view's click handling.
        val failed = playState == PlayStatus.LOAD_STREAM_FAIL || playState == PlayStatus.PREVIEW_PLAY_ERROR
        view?.onVideoViewClick(failed, recording, playState == PlayStatus.PLAYING)
    }

    override fun pauseVideo() {
        // The state is switched before the model answers, and the model's result is ignored, so
        // the view shows paused even if the SDK call fails.
        if (playState != PlayStatus.PLAYING) return
        playState = PlayStatus.PLAY_PAUSE
        model?.pause { }
        view?.onVideoPlayStatus(CloudVideoPlayStatus(PlayStatus.PLAY_PAUSE))
    }

    override fun resumeVideo() {
        if (playState != PlayStatus.PLAY_PAUSE) return
        playState = PlayStatus.PLAYING
        model?.resume { }
        view?.onVideoPlayStatus(CloudVideoPlayStatus(PlayStatus.PLAY_RESUME))
    }

    /**
     * Any state other than PLAYING goes to resumeVideo, which acts only on PLAY_PAUSE, so a
     * stopped or failed player is left alone.
     */
    override fun pauseOrResumeVideo() = if (playState == PlayStatus.PLAYING) pauseVideo() else resumeVideo()

    /** Loads the days again and plays the chosen one. */
    override fun retry() = loadDays()

    override fun onResume() {}

    /**
     * Leaving the screen ends any local recording; playback itself is not paused here.
     */
    override fun onPause() = stopCloudRecordLocalMP4()

    override fun switchMuteValue() {
        // E.g. muted 1 asks for 0. On failure the view is given the unchanged value.
        val next = 1 - muted
        model?.mute(next) { ok ->
            if (ok) muted = next
            view?.onMuteStatus(ok, muted)
        }
    }

    override fun setPlayCloudDataSpeed() {
        if (playState != PlayStatus.PLAYING) return view?.onSpeedPlay(false, speed) ?: Unit
        // 1 becomes 2, 2 becomes 4, and 4 or more wraps to 1. When not playing, the view is told
        // of a failure with the current speed.
        val next = if (speed >= 4) 1 else speed * 2
        model?.speed(next) { ok ->
            if (ok) speed = next
            view?.onSpeedPlay(ok, speed)
        }
    }

    override fun snapshotClick() {
        // Any non-null path, even an empty one, is reported as success.
        model?.snapshot { path -> view?.onSnapShotResult(path != null, false, path) }
    }

    override fun handleRecordClick() {
        // The record action toggles: a second press stops the recording.
        if (recording) return stopCloudRecordLocalMP4()
        model?.startRecord { ok ->
            recording = ok
            view?.onRecordStatus(CloudRecordStatus(if (ok) CloudRecordStatus.RecordStatus.PREVIEW_RECORD else CloudRecordStatus.RecordStatus.PREVIEW_ERROR))
        }
    }

    override fun stopCloudRecordLocalMP4() {
        if (!recording) return
        // The flag is cleared before the model answers, so a repeated stop (onPause, then
        // onDestroy) doesn't stop the recording twice. A failed stop still leaves the flag
        // cleared.
        recording = false
        model?.stopRecord { path ->
            view?.onRecordStatus(CloudRecordStatus(if (path != null) CloudRecordStatus.RecordStatus.RECORD_END_SUCCESS else CloudRecordStatus.RecordStatus.RECORD_END_ERROR))
        }
    }

    override fun startCloudDataDownload(startTime: Long, endTime: Long) {
        // The start is reported before the model is called, and the flag marks the download as
        // live.
        downloading = true
        view?.onDownLoadStatus(CloudDownLoadStatus(DownLoadStatus.DOWN_LOAD_START_SUCCESS))
        model?.download(startTime, endTime) { path ->
            if (!downloading) return@download
            downloading = false
            // Success reports full progress and then the end; failure reports an end error with a
            // fixed error code.
            view?.onDownLoadStatus(
                if (path == null) CloudDownLoadStatus(DownLoadStatus.DOWN_LOAD_END_ERROR, errorCode = "-20002")
                else CloudDownLoadStatus(DownLoadStatus.DOWN_LOAD_PROGRESS, 100)
            )
            if (path != null) view?.onDownLoadStatus(CloudDownLoadStatus(DownLoadStatus.DOWN_LOAD_END_SUCCESS, 100))
        }
    }

    override fun cancelDownload() {
        if (!downloading) return
        downloading = false
        model?.cancelDownload()
        view?.onDownLoadStatus(CloudDownLoadStatus(DownLoadStatus.DOWN_LOAD_CANCEL))
    }

    override fun deleteToday(listener: CloudDeleteStatus.IDeleteStatusListener) {
        // Without a chosen day the listener is never called.
        val day = currentDay ?: return
        // Nothing is deleted until the listener's confirmation callback answers true.
        listener.onDeleteStatusCheck(DeleteStatus.DELETE_TIME_RECHECK, day.currentStartDayTime, day.currentDayEndTime, true, true) { confirm ->
            if (confirm) model?.deleteDay(day) { error -> deleted(error) }
        }
    }

    override fun deleteSelect(startTime: Long, endTime: Long, listener: CloudDeleteStatus.IDeleteStatusListener) {
        val day = currentDay
        // An empty or reversed range, e.g. 500 to 500, or having no chosen day, is refused through
        // the listener without asking for confirmation.
        if (day == null || endTime <= startTime) {
            return listener.onDeleteStatusCheck(DeleteStatus.DELETE_TIME_RANGE_ERROR, startTime, endTime, false, true) {}
        }
        // The last flag passed is whether the range ends at or before the chosen day's end.
        listener.onDeleteStatusCheck(DeleteStatus.DELETE_TIME_RECHECK, startTime, endTime, false, endTime <= day.currentDayEndTime) { confirm ->
            if (confirm) model?.deleteRange(startTime, endTime) { error -> deleted(error) }
        }
    }

    private fun deleted(error: String?) {
        // A non-null error reports failure and leaves playback running.
        if (error != null) return view?.onDeleteStatus(DeleteStatus.DELETE_TIME_ERROR, error) ?: Unit
        view?.onDeleteStatus(DeleteStatus.DELETE_TIME_SUCCESS, null)
        // On success playback is stopped and the days are reloaded. The reload keeps the chosen
        // day when it still has recordings and otherwise moves to the last day.
        model?.stop()
        playState = PlayStatus.STOP_PLAY_SUCCESS
        loadDays()
    }

    /** This app has no cloud-storage service page to open. */
    override fun getCloudStorageUrl(homeId: Long) {
        view?.onCloudStorageUrl(false, null)
    }

    /**
     * Only logs how many loaded events start within the inclusive range; no URLs are produced.
     */
    override fun getCloudUrls(startTime: Long, endTime: Long) =
        L.d(TAG, "cloud video of $devId from $startTime to $endTime: ${events.filter { it.startTime in startTime..endTime }.size} events")

    /** There is no AI detection settings page in this app. */
    override fun goAIDetectConfig() = L.i(TAG, "no AI detection settings for $devId")

    /**
     * Recording is stopped while the model still exists. The model then drops its pending answers,
     * and the view is detached so later callbacks update nothing.
     */
    override fun onDestroy() {
        stopCloudRecordLocalMP4()
        model?.onDestroy()
        view = null
    }

    private companion object {
        const val TAG = "CameraCloudPresenter"
    }
}
