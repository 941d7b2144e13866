/*
 * Wraps one camera's cloud playback, local capture and cloud deletion behind the cloud model
 * interface, and hands every answer to the caller through the given handler. Playback, mute,
 * speed, snapshot, recording and download go to the SDK's cloud camera. Each operation callback is
 * adapted so that a non-null string means success and null means failure. Day and piece queries
 * are read synchronously and then posted. Deleting a day goes through the business object's
 * observable, and deleting a range goes through a raw API request. onDestroy stops playback and
 * drops answers still queued on the handler.
 */
package com.calverex.smart.camera.panelimpl.cloud

import android.content.Context
import android.os.Handler
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.middleware.cloud.CloudCamera
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean
import com.calverex.smart.ipc.camera.panel.ui.cloud.business.CameraCloudBusiness
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudModel
import io.reactivex.functions.Consumer
import java.io.File
import java.util.TimeZone

/**
 * One camera's cloud recordings through the camera SDK's cloud player and the cloud API; each
 * answer reaches the caller on [handler]. Pictures and videos go to the app's `Camera` folder.
 */
class CameraCloudModel(context: Context, private val devId: String?, private val handler: Handler) : ICameraCloudModel {
    /**
     * Every call below acts on this one cloud camera object, made from the device id once per
     * model.
     */
    private val camera = CloudCamera(devId)
    /**
     * Falls back to internal app storage when getExternalFilesDir returns null, as it does when
     * external storage is unavailable. Snapshots, recordings and downloads all go into this one
     * Camera folder.
     */
    private val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "Camera").path
    private val business = CameraCloudBusiness()

    /**
     * Posting instead of calling directly means the callback always runs on the handler's thread,
     * and only after the current call returns, even for answers computed synchronously.
     */
    private fun <T> answer(callback: (T) -> Unit, value: T) {
        handler.post { callback(value) }
    }

    /**
     * Turns the SDK's success and failure callbacks into one String? answer; the Boolean methods
     * below read success as a non-null answer.
     */
    private fun operation(callback: (String?) -> Unit, ok: Boolean = true) = object : OperationDelegateCallBack {
        // A successful call with no data still answers an empty string, so success is never read
        // as failure.
        override fun onSuccess(sessionId: Int, requestId: Int, data: String?) = answer(callback, if (ok) data ?: "" else null)

        override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) = answer(callback, null)
    }

    override fun queryCloudDays(callback: (List<CloudDayBean>) -> Unit) = answer(callback, camera.queryCloudDays())

    override fun queryDayData(day: CloudDayBean, callback: (List<TimePieceBean>, List<TimeRangeBean>) -> Unit) {
        // Both lists are read synchronously on the calling thread for the day's bounds, then
        // delivered together in one post, so the caller gets pieces and events of the same day.
        val pieces = camera.queryTimePieces(day.currentStartDayTime, day.currentDayEndTime)
        val events = camera.queryEvents(day.currentStartDayTime, day.currentDayEndTime)
        handler.post { callback(pieces, events) }
    }

    override fun play(playTime: Long, callback: (Boolean) -> Unit) = camera.playCloudData(playTime, operation({ callback(it != null) }))

    override fun pause(callback: (Boolean) -> Unit) = camera.pausePlayCloudVideo(operation({ callback(it != null) }))

    override fun resume(callback: (Boolean) -> Unit) = camera.resumePlayCloudVideo(operation({ callback(it != null) }))

    /**
     * The stop result is not reported; the empty callback is still posted.
     */
    override fun stop() = camera.stopPlayCloudVideo(operation({}))

    override fun mute(mute: Int, callback: (Boolean) -> Unit) = camera.setCloudMute(mute, operation({ callback(it != null) }))

    override fun speed(speed: Int, callback: (Boolean) -> Unit) = camera.setPlayCloudDataSpeed(speed, operation({ callback(it != null) }))

    /**
     * Answers the SDK's data string for the snapshot, or null on failure.
     */
    override fun snapshot(callback: (String?) -> Unit) = camera.snapshot(folder, operation(callback))

    override fun startRecord(callback: (Boolean) -> Unit) = camera.startRecordLocalMp4(folder, operation({ callback(it != null) }))

    override fun stopRecord(callback: (String?) -> Unit) = camera.stopRecordLocalMp4(folder, operation(callback))

    override fun download(startTime: Long, endTime: Long, callback: (String?) -> Unit) =
        camera.startCloudDataDownload(startTime, endTime, folder, operation(callback))

    override fun cancelDownload() = camera.cancelCloudDataDownload(operation({}))

    /** Answers null when the day's recordings were deleted, else the error. */
    override fun deleteDay(day: CloudDayBean, callback: (String?) -> Unit) {
        // The range is widened by one on each side of the day's bounds, e.g. 100 to 199 becomes 99
        // to 200, and the device's default time zone id is sent with it. A failure with no message
        // still answers an empty string, because null means success here.
        business.deleteCloudDataByDay(devId, day.currentStartDayTime - 1, day.currentDayEndTime + 1, TimeZone.getDefault().id)
            .subscribe(Consumer<Any> { answer(callback, null) }, Consumer<Throwable> { e -> answer(callback, e.message ?: "") })
    }

    override fun deleteRange(startTime: Long, endTime: Long, callback: (String?) -> Unit) {
        // The range delete is a direct API call that sends the device and both bounds as post
        // data.
        val params = ApiParams("thing.m.storage.timerange.delete", "1.0").apply {
            putPostData("devId", devId)
            putPostData("startTime", startTime)
            putPostData("endTime", endTime)
        }
        business.asyncRequest(params, Map::class.java, object : Business.ResultListener<Map<*, *>> {
            override fun onFailure(bizResponse: BusinessResponse?, bizResult: Map<*, *>?, apiName: String?) =
                answer(callback, bizResponse?.errorMsg ?: "")

            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: Map<*, *>?, apiName: String?) = answer(callback, null)
        })
    }

    /**
     * Stops playback; the stop result is discarded.
     */
    override fun onDestroy() {
        camera.stopPlayCloudVideo(operation({}))
        // Removing all callbacks and messages discards answers already posted but not yet run, so
        // none reaches the caller after destruction. It also clears anything else queued on the
        // same handler.
        handler.removeCallbacksAndMessages(null)
    }
}
