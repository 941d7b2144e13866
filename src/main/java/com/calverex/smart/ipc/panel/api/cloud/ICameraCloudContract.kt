/*
 * Declares the cloud-storage playback screen in three parts. The view has a method for each
 * outcome or state it shows. The model lists cloud days and a day's pieces, drives the player, and
 * answers each request through a callback. The presenter is joined to one view and one model by
 * attachMV, and the screen calls it for user actions and lifecycle events.
 */
package com.calverex.smart.ipc.panel.api.cloud

import android.os.Handler
import android.widget.RelativeLayout
import com.calverex.smart.camera.middleware.cloud.bean.AIDetectConfigBean
import com.calverex.smart.camera.middleware.cloud.bean.AITimePieceBean
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean
import com.calverex.smart.ipc.panel.api.base.basemvp.IBaseModel
import com.calverex.smart.ipc.panel.api.base.basemvp.IBasePresenter
import com.calverex.smart.ipc.panel.api.base.basemvp.IBaseView
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDownLoadStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudRecordStatus
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudTimeRangeGroupBean
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus

/** The cloud-storage playback screen, as its presenter drives it. Times are in seconds. */
@JvmSuppressWildcards
interface ICameraCloudView : IBaseView {
    fun showNoCloudDataView(configMode: Int)
    fun updateDayListView(currentPosition: Int, dayBean: CloudDayBean, listData: List<CloudDayBean>)
    fun onSpeedPlay(isSuccess: Boolean, currentSpeed: Int)
    /**
     * Both text parts are nullable, so the bubble must cope with either one missing.
     */
    fun showPlayPreviewBubble(playBtnEnable: Boolean, progress: Int, progressDate: String?, progressTime: String?)
    fun onVideoPlayStatus(videoPlayStatus: CloudVideoPlayStatus)
    /**
     * The error, recording and playing states arrive together at tap time, so the view needs no
     * further query to react.
     */
    fun onVideoViewClick(isErrStreamFail: Boolean, isRecording: Boolean, isPlaying: Boolean)
    fun onViewFrameInfo(success: Boolean, timestamp: Long)
    fun onCloudStorageUrl(success: Boolean, url: String?)
    fun onDeleteStatus(deleteStatus: CloudDeleteStatus.DeleteStatus, errCode: String?)
    fun onDownLoadStatus(cloudDownLoadStatus: CloudDownLoadStatus)
    fun showNoPermission()
    /**
     * Every argument is nullable, so the view must handle a missing day list, group list or day
     * text.
     */
    fun updateTimeRangeListView(dayTimeList: List<TimeRangeBean>?, timeRangeGroupBeans: List<CloudTimeRangeGroupBean>?, dayStr: String?)
    fun onMuteStatus(success: Boolean, muted: Int)
    fun updateTimerRuler(list: List<TimePieceBean>, offset: Long)
    fun updateAITimerRuler(aiTimePieceBeans: List<AITimePieceBean>)
    fun updateAITag(aiDetectConfigBean: AIDetectConfigBean)
    /**
     * Overloads the method above, but passes no AIDetectConfigBean.
     */
    fun updateAITag()
    fun loadingDialog(isStart: Boolean)
    /**
     * success and cancel arrive separately, so a cancelled snapshot can be told apart from a
     * failed one; path is nullable.
     */
    fun onSnapShotResult(success: Boolean, cancel: Boolean, path: String?)
    fun onRecordStatus(cloudRecordStatus: CloudRecordStatus)
    fun getLayoutParamsForVideoView(isPortrait: Boolean): RelativeLayout.LayoutParams
}

/** The cloud recordings of one camera and its cloud player; answers on the presenter's handler. */
interface ICameraCloudModel : IBaseModel {
    fun queryCloudDays(callback: (List<CloudDayBean>) -> Unit)
    fun queryDayData(day: CloudDayBean, callback: (List<TimePieceBean>, List<TimeRangeBean>) -> Unit)
    /**
     * The Boolean callback reports only whether playing from playTime succeeded.
     */
    fun play(playTime: Long, callback: (Boolean) -> Unit)
    fun pause(callback: (Boolean) -> Unit)
    fun resume(callback: (Boolean) -> Unit)
    /**
     * stop, like cancelDownload, takes no callback, so its outcome is never reported back.
     */
    fun stop()
    fun mute(mute: Int, callback: (Boolean) -> Unit)
    fun speed(speed: Int, callback: (Boolean) -> Unit)
    /**
     * snapshot, like stopRecord, answers with a nullable path, so the callback must handle null.
     */
    fun snapshot(callback: (String?) -> Unit)
    fun startRecord(callback: (Boolean) -> Unit)
    fun stopRecord(callback: (String?) -> Unit)
    fun download(startTime: Long, endTime: Long, callback: (String?) -> Unit)
    fun cancelDownload()
    fun deleteDay(day: CloudDayBean, callback: (String?) -> Unit)
    fun deleteRange(startTime: Long, endTime: Long, callback: (String?) -> Unit)
}

/** The cloud-storage playback logic: days, events, playing, recording, deleting and downloading. */
interface ICameraCloudPresenter<V : ICameraCloudView, M : ICameraCloudModel> : IBasePresenter<M, V> {
    /** The AI tags chosen to mark events, comma-separated. */
    val selectedAiCodes: String
    val aiDetectConfigBean: AIDetectConfigBean?

    fun attachMV(view: V, model: M)
    /**
     * The handler on which, per the model's contract, the model's answers arrive.
     */
    fun getHandler(): Handler
    fun setTimeRangeBeanStartTime(position: Int)
    /**
     * Returns Unit, so unlike getPermission it gives the caller no answer.
     */
    fun getShareControlPermission()
    fun getPermission(): Boolean
    fun getSdkProvider(): Int
    fun getCloudDays(): List<CloudDayBean>
    fun getCurrentCloudBean(): CloudDayBean?
    fun selectCloudDay(dayBean: CloudDayBean?)
    fun getPlayState(): CloudVideoPlayStatus.PlayStatus
    fun getCurrentPlayTimestamp(): Long
    fun isRecording(): Boolean
    fun isRequestMotionDetect(): Boolean
    fun playByTimePieceData(data: TimePieceBean)
    /**
     * Takes a nullable range, while playByTimePieceData takes a non-null piece;
     * getCurrentCloudBean may likewise return null.
     */
    fun playByTimeRangeData(data: TimeRangeBean?)
    fun videoViewClick(isPortrait: Boolean)
    fun pauseVideo()
    fun resumeVideo()
    fun pauseOrResumeVideo()
    fun retry()
    fun onResume()
    fun onPause()
    fun switchMuteValue()
    fun setPlayCloudDataSpeed()
    fun snapshotClick()
    fun handleRecordClick()
    fun stopCloudRecordLocalMP4()
    fun startCloudDataDownload(startTime: Long, endTime: Long)
    fun cancelDownload()
    /**
     * The delete waits on the user. The listener receives a DeleteCheckListener, and its
     * onDeleteCheck(confirm) carries the user's answer; deleteSelect works the same way.
     */
    fun deleteToday(listener: CloudDeleteStatus.IDeleteStatusListener)
    fun deleteSelect(startTime: Long, endTime: Long, listener: CloudDeleteStatus.IDeleteStatusListener)
    fun getCloudStorageUrl(homeId: Long)
    fun getCloudUrls(startTime: Long, endTime: Long)
    fun goAIDetectConfig()
}
