/*
 * Looks up the cloud playback screen's views once, turns each tap into a ViewClickAction for the
 * listener, and sets which views show, are enabled or are selected as play, record, snapshot,
 * orientation and selection states change. Three fields carry state between calls: retry (set by
 * showVideoLoading, read by the status tap), portrait (set by screenChange, read by the
 * full-screen tap and showTimeBarSelectView) and selectAction (set by showOperaMenu, sent by the
 * confirm tap).
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calverex.smart.camera.utils.RXClickUtils
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus
import java.io.File

/**
 * Which views of the cloud playback screen show, and what their clicks ask for
 * ([ViewClickAction], told to the [listener]).
 */
class CloudViewVisibilityAssist(private val activity: CameraCloudActivity, private val listener: ViewClickListener) {

    enum class ViewClickAction {
        ACTION_AI_DETECT_CONFIG, ACTION_MUTE, ACTION_DELETE, ACTION_RECORD, ACTION_CALENDAR, ACTION_DOWNLOAD,
        ACTION_SNAPSHOT, ACTION_RETRY_LOAD, ACTION_SPEED_PLAY, ACTION_FULL_SCREEN, ACTION_PORTRAIT_SCREEN,
        ACTION_DELETE_SELECT, ACTION_PLAY_OR_PAUSE, ACTION_DELETE_ALL_DAY, ACTION_DOWNLOAD_CHECK,
        ACTION_GO_LOCAL_PHOTO, ACTION_WARING, ACTION_TEST_GET_CLOUD_URLS, ACTION_CLOUD_ENTRANCE
    }

    interface ViewClickListener {
        fun onViewClick(viewClickAction: ViewClickAction)
    }

    private val videoLayout: View = activity.findViewById(R.id.camera_video_view_Rl)
    private val status: TextView = activity.findViewById(R.id.tv_cloud_video_status)
    private val play: ImageView = activity.findViewById(R.id.iv_cloud_play)
    private val bubble: TextView = activity.findViewById(R.id.tv_cloud_preview_bubble)
    private val preview: ImageView = activity.findViewById(R.id.iv_cloud_snapshot_preview)
    private val controller: View = activity.findViewById(R.id.ll_cloud_controller)
    private val pause: ImageView = activity.findViewById(R.id.iv_cloud_pause)
    private val mute: ImageView = activity.findViewById(R.id.iv_cloud_mute)
    private val speed: TextView = activity.findViewById(R.id.tv_cloud_speed)
    private val fullScreen: ImageView = activity.findViewById(R.id.iv_cloud_full_screen)
    private val operate: View = activity.findViewById(R.id.ll_cloud_operate)
    private val snapshot: View = activity.findViewById(R.id.iv_cloud_snapshot)
    private val record: View = activity.findViewById(R.id.iv_cloud_record)
    private val download: View = activity.findViewById(R.id.iv_cloud_download)
    private val delete: View = activity.findViewById(R.id.iv_cloud_delete)
    private val calendar: View = activity.findViewById(R.id.iv_cloud_calendar)
    private val selectOpera: View = activity.findViewById(R.id.ll_cloud_select_opera)
    private val selectConfirm: TextView = activity.findViewById(R.id.tv_cloud_select_confirm)
    private val deleteAllDay: View = activity.findViewById(R.id.tv_cloud_select_delete_all_day)
    private val noService: View = activity.findViewById(R.id.tv_cloud_no_service)
    /**
     * True only while the status text shows a failed load (type 3); at any other time a tap on the
     * status does nothing.
     */
    private var retry = false
    /**
     * Starts as delete, so the confirm button deletes the selection until showOperaMenu picks
     * download.
     */
    private var selectAction = ViewClickAction.ACTION_DELETE_SELECT
    /**
     * Starts true and is changed only by screenChange.
     */
    private var portrait = true

    init {
        click(pause, ViewClickAction.ACTION_PLAY_OR_PAUSE)
        click(play, ViewClickAction.ACTION_PLAY_OR_PAUSE)
        click(mute, ViewClickAction.ACTION_MUTE)
        click(speed, ViewClickAction.ACTION_SPEED_PLAY)
        click(snapshot, ViewClickAction.ACTION_SNAPSHOT)
        click(record, ViewClickAction.ACTION_RECORD)
        click(download, ViewClickAction.ACTION_DOWNLOAD)
        click(delete, ViewClickAction.ACTION_DELETE)
        click(calendar, ViewClickAction.ACTION_CALENDAR)
        click(deleteAllDay, ViewClickAction.ACTION_DELETE_ALL_DAY)
        click(preview, ViewClickAction.ACTION_GO_LOCAL_PHOTO)
        // One button serves both ways: in portrait it asks for full screen, in landscape for the
        // portrait screen.
        RXClickUtils.clickView(fullScreen) {
            listener.onViewClick(if (portrait) ViewClickAction.ACTION_FULL_SCREEN else ViewClickAction.ACTION_PORTRAIT_SCREEN)
        }
        RXClickUtils.clickView(selectConfirm) { listener.onViewClick(selectAction) }
        RXClickUtils.clickView(status) { if (retry) listener.onViewClick(ViewClickAction.ACTION_RETRY_LOAD) }
    }

    /**
     * Gives a view one fixed action; pause and play share ACTION_PLAY_OR_PAUSE.
     */
    private fun click(view: View, action: ViewClickAction) = RXClickUtils.clickView(view) { listener.onViewClick(action) }

    fun initTitle(title: String?) {
        activity.title = title
    }

    fun showPlaySpeed(show: Boolean, currentSpeed: Int) {
        speed.visibility = if (show) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden, so the next show already has the speed;
        // currentSpeed fills the string's format argument.
        speed.text = activity.getString(R.string.ipc_cloud_play_speed, currentSpeed)
    }

    fun resetVideoLayout(isPortrait: Boolean) {
        videoLayout.layoutParams = activity.getLayoutParamsForVideoView(isPortrait)
    }

    fun allControllerBtnEnableState(enable: Boolean) = allControllerBtnEnableState(enable, true)

    /** The controls work while the video plays, for a user with the permission. */
    fun allControllerBtnEnableState(enable: Boolean, permission: Boolean) {
        // Record needs both flags; with permission false every control here goes off even while
        // playing.
        record.isEnabled = enable && permission
        otherControllerBtnEnableState(enable && permission)
    }

    /** The controls other than recording; off while a recording runs. */
    fun otherControllerBtnEnableState(enable: Boolean) {
        // Record is not in this list, so calling this alone leaves the record button as it is.
        listOf(pause, mute, speed, snapshot, download, delete, fullScreen).forEach { it.isEnabled = enable }
    }

    fun hidePreView(hide: Boolean) {
        // Only hides: false leaves the preview as it is, and onSnapShotResult is what shows it
        // again.
        if (hide) preview.visibility = View.GONE
    }

    /** The camera has no cloud recordings to show; answers the back icon for the title bar. */
    fun showCloudServiceDataEmpty(configMode: Int, toolbar: Toolbar?): Int {
        // A later screenChange or showTimeBarSelectView can show the operate row again, but
        // nothing here hides the no-service notice.
        noService.visibility = View.VISIBLE
        operate.visibility = View.GONE
        return R.drawable.thingsmart_back_white
    }

    fun showPlayBtn(show: Boolean) {
        play.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showPlayPreviewBubble(show: Boolean, progress: Int, progressDate: String?, progressTime: String?) {
        bubble.visibility = if (show) View.VISIBLE else View.GONE
        // Null parts are dropped: date and time give "date time", a single part shows alone, and
        // with neither the text is empty.
        bubble.text = listOfNotNull(progressDate, progressTime).joinToString(" ")
    }

    /** 1 loading, 2 playing (nothing shown), 3 failed (a tap retries), 4 nothing recorded. */
    fun showVideoLoading(type: Int, resId: Int) {
        // Only type 3 arms the retry tap; any other type disarms it.
        retry = type == 3
        // setText runs for every type, type 2 included, so resId must name a string even when the
        // status is hidden.
        status.visibility = if (type == 2) View.GONE else View.VISIBLE
        status.setText(resId)
    }

    fun videoPauseOrResume(paused: Boolean) = videoPauseOrResume(paused, true)

    fun videoPauseOrResume(paused: Boolean, permission: Boolean) {
        // The selected pause icon marks paused; the big play button shows only while paused.
        pause.isSelected = paused
        showPlayBtn(paused)
        // Resuming re-enables the controls under the permission rule; pausing leaves their enabled
        // state as it was.
        if (!paused) allControllerBtnEnableState(true, permission)
    }

    fun onPlayEnd() {
        // Ends like a pause, but the enabled state of the controls is not touched.
        pause.isSelected = true
        showPlayBtn(true)
    }

    fun screenToolBarShow() {
        // Each call flips the controller between shown and gone.
        controller.visibility = if (controller.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun setMute(muted: Int) {
        // Only 1 counts as muted; 0 or any other value shows sound on.
        mute.isSelected = muted == 1
    }

    /** Answers whether a snapshot's preview still shows, so its hiding must wait for the new one. */
    fun startSnapshotAnimation(cancel: Boolean) = preview.visibility == View.VISIBLE

    /** Shows the picture taken; the answer hides it again. */
    fun onSnapShotResult(cancel: Boolean, path: String?): Runnable? {
        // A cancelled shot or a null path leaves the preview unchanged and returns no hider.
        if (cancel || path == null) return null
        preview.setImageURI(Uri.fromFile(File(path)))
        preview.visibility = View.VISIBLE
        // The caller decides when to run this hider; until then the preview stays and
        // startSnapshotAnimation answers true.
        return Runnable { preview.visibility = View.GONE }
    }

    fun refreshRecordStatus(recording: Boolean) {
        record.isSelected = recording
    }

    fun screenChange(playState: CloudVideoPlayStatus.PlayStatus, isPortrait: Boolean) {
        // Stored first so that the full-screen tap and showTimeBarSelectView follow the new
        // orientation.
        portrait = isPortrait
        operate.visibility = if (isPortrait) View.VISIBLE else View.GONE
        // Selected exactly while in landscape.
        fullScreen.isSelected = !isPortrait
        resetVideoLayout(isPortrait)
        // Only PLAY_PAUSE shows the play button; any other state hides it.
        showPlayBtn(playState == CloudVideoPlayStatus.PlayStatus.PLAY_PAUSE)
    }

    fun showTimeBarSelectView(show: Boolean) {
        selectOpera.visibility = if (show) View.VISIBLE else View.GONE
        // The operate row shows only in portrait with no selection; landscape hides it whatever
        // show is.
        operate.visibility = if (show || !portrait) View.GONE else View.VISIBLE
    }

    /** The selection's menu: download it ([isAll]), else delete it or the whole day. */
    fun showOperaMenu(isAll: Boolean) {
        // This also fixes what the confirm tap sends: ACTION_DOWNLOAD_CHECK for isAll, else
        // ACTION_DELETE_SELECT.
        selectAction = if (isAll) ViewClickAction.ACTION_DOWNLOAD_CHECK else ViewClickAction.ACTION_DELETE_SELECT
        selectConfirm.setText(if (isAll) R.string.ipc_cloud_download else R.string.ipc_cloud_delete)
        // Whole-day delete is offered only in the delete menu.
        deleteAllDay.visibility = if (isAll) View.GONE else View.VISIBLE
    }
}
