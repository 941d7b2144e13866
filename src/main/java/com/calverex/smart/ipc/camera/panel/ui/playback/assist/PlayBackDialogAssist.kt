/*
 * Shows the playback screen's dialogs: confirmations for download, delete, SD card format and
 * stopping a recording, result prompts, and progress dialogs for download, delete and format. User
 * choices go to the presenter (startDownload, stopDownLoad, deleteCurrentDayData, formatSdCard,
 * stopRecordVideo) and to the optional listener or callback. When the presenter reports back
 * through showDownloadFinish, showDeleteResultDialog or showSdcardFormatProgress, the matching
 * progress dialog is closed. Each of the three progress dialog fields is created lazily, reused
 * while non-null, and reset to null when dismissed, so the next show builds a fresh one. onPause
 * dismisses all three.
 */
package com.calverex.smart.ipc.camera.panel.ui.playback.assist

import android.Manifest
import android.app.Activity
import android.content.Context
import com.calverex.smart.camera.base.callback.RecordCallback
import com.calverex.smart.camera.base.utils.CameraUIThemeUtils
import com.calverex.smart.camera.base.utils.UrlRouterUtils
import com.calverex.smart.camera.panelimpl.dialog.utils.CameraDialogUtil
import com.calverex.smart.camera.panelimpl.dialog.utils.CameraToastUtil
import com.calverex.smart.camera.utils.PermissionUtils
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.playback.action.DialogActionListener
import com.calverex.smart.ipc.panel.api.dialog.DialogBuilder
import com.calverex.smart.ipc.panel.api.dialog.IProgressDialog
import com.calverex.smart.ipc.panel.api.playback.contract.IPlayBackPresenter

internal class PlayBackDialogAssist(
    var activity: Activity,
    private val presenter: IPlayBackPresenter,
) {

    /**
     * Shown by showDeleteProgress after delete is confirmed, and closed by showDeleteResultDialog
     * or onPause.
     */
    private var deleteProgressDialog: IProgressDialog? = null
    /**
     * Created on the first showSdcardFormatProgress call, and dropped once percent leaves 0..99 or
     * on onPause.
     */
    private var sdcardProgressDialog: IProgressDialog? = null
    /**
     * Created only by showDownloadProgress(0), and dropped by dismissDownLoadProgress, which
     * showDownloadFinish and onPause both call.
     */
    private var downLoadProgressDialog: IProgressDialog? = null

    /**
     * 下载确认弹窗
     */
    fun startDownLoad(startTime: Long, stopTime: Long, listener: DialogActionListener?) {
        CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            activity,
            activity.getString(R.string.ipc_cloud_download_start),
            activity.getString(R.string.ipc_cloud_download_start_body),
            activity.getString(R.string.Confirm),
            activity.getString(R.string.cancel),
            false,
            true
        ) { builder, click ->
            when (click) {
                DialogBuilder.CLICK.TYPE_CONFIRM -> {
                    // The download starts only when requestPermission returns true, using request
                    // code 10. Otherwise the confirm click starts nothing here.
                    if (PermissionUtils.requestPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            10
                        )
                    ) {
                        presenter.startDownload(startTime, stopTime)
                    }
                }
                // Only cancel reaches the listener. Confirm never calls listener.onConfirm.
                DialogBuilder.CLICK.TYPE_CANCEL -> listener?.onCancel(builder)
            }
            true
        }?.show()
    }

    /**
     * 下载完成/失败 提示弹窗
     */
    fun showDownloadFinish(
        success: Boolean,
        mDevId: String?,
        errorCode: Int,
        listener: DialogActionListener?
    ) {
        // Closes the running progress dialog first, so the result prompt does not sit under a
        // stale progress bar.
        dismissDownLoadProgress()
        var mTitle = activity.getString(R.string.ipc_cloud_download_complete)
        var mMsg = activity.getString(R.string.ipc_cloud_download_complete_body)
        var mLeftBtnTxt = activity.getString(R.string.ipc_cloud_download_check_now)
        var mRightBtnTxt = activity.getString(R.string.cancel)
        if (!success) {
            mTitle = activity.getString(R.string.ipc_cloud_download_failed)
            // An errorCode of -20002 selects the ipc_errmsg_cdf_cant_found_video text. Every other
            // failing code, for example -1, falls back to the network message.
            mMsg = if (errorCode == (-20002)) {
                activity.getString(R.string.ipc_errmsg_cdf_cant_found_video)
            } else {
                activity.getString(R.string.ipc_errmsg_cdf_network)
            }
            mLeftBtnTxt = activity.getString(R.string.ipc_confirm_sure)
            // On failure the right button text is cleared, and the single-button getConfirmDialog
            // branch below is used.
            mRightBtnTxt = ""
        }
        if (success) {
            CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
                activity,
                mTitle,
                mMsg,
                mLeftBtnTxt,
                mRightBtnTxt,
                cancelable = false,
                cancelTouchOut = true,
                object : DialogBuilder.DialogClick {
                    override fun onClick(builder: DialogBuilder<*>?, clickType: DialogBuilder.CLICK?): Boolean {
                        when (clickType) {
                            DialogBuilder.CLICK.TYPE_CONFIRM -> {
                                if (success) {
                                    // Opens the local video and photo screen for mDevId in the
                                    // current theme, so the user can view the downloaded file.
                                    UrlRouterUtils.gotoLocalVideoPhoto(
                                        activity,
                                        mDevId,
                                        CameraUIThemeUtils.getCurrentThemeId()
                                    )
                                }
                            }
                            DialogBuilder.CLICK.TYPE_DISMISS -> {
                                // Passes the DialogClick object (this), not the builder, to
                                // onDismiss.
                                listener?.onDismiss(this)
                            }
                        }
                        return true
                    }
                })?.show()
        } else {
            CameraDialogUtil.getInstance().getConfirmDialog(
                activity,
                mTitle,
                mMsg,
                mLeftBtnTxt,
                cancelable = false,
                cancelTouchOut = true,
                object : DialogBuilder.DialogClick {
                    override fun onClick(builder: DialogBuilder<*>?, clickType: DialogBuilder.CLICK?): Boolean {
                        when (clickType) {
                            DialogBuilder.CLICK.TYPE_CONFIRM -> {
                                if (success) {
                                    UrlRouterUtils.gotoLocalVideoPhoto(
                                        activity,
                                        mDevId,
                                        CameraUIThemeUtils.getCurrentThemeId()
                                    )
                                }
                            }
                            DialogBuilder.CLICK.TYPE_DISMISS -> {
                                // As in the success branch, onDismiss receives the click handler
                                // object, not the builder.
                                listener?.onDismiss(this)
                            }
                        }
                        return true

                    }
                })?.show()
        }
    }

    /**
     * 展示下载进度
     */
    fun showDownloadProgress(progress: Int) {
        // The dialog is built only when progress is 0 and none exists. If the first update arrives
        // at, say, 30 with no dialog, nothing is shown for this download.
        if (progress == 0 && downLoadProgressDialog == null) {
            downLoadProgressDialog = CameraDialogUtil.getInstance().getProgressDialog(
                activity,
                activity.getString(R.string.thing_cancel),
                cancelable = true,
                canceledOnTouchOutside = false,
                cancelTouchOut = true
            ) { _, click ->
                if (click == DialogBuilder.CLICK.TYPE_CANCEL) {
                    // Cancelling the progress dialog asks the presenter to stop the download.
                    presenter.stopDownLoad()
                }
                true
            }
        }
        downLoadProgressDialog?.apply {
            show()
            // At 45 the ipc_cloud_download_precent pattern is formatted with 45, and at 100 or
            // more the completion text is shown. If formatting throws, the label falls back to
            // "45%".
            val mProgress = try {
                if (progress < 100) {
                    String.format(
                        activity.resources.getString(R.string.ipc_cloud_download_precent),
                        progress
                    )
                } else {
                    activity.resources.getString(R.string.ipc_cloud_download_complete)
                }
            } catch (e: Exception) {
                "$progress%"
            }
            // The third argument is the animation time, passed as 0 here.
            setProgress(progress, mProgress, 0)
        }
    }

    /**
     * If nothing is recording, onStop is called at once with no dialog. Otherwise the user decides
     * whether to stop the recording.
     */
    fun checkRecordingAction(callback: RecordCallback) {
        if (presenter.isRecording) {
            CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
                activity,
                activity.getString(R.string.point_out),
                activity.getString(R.string.pps_video_shift_tip),
                activity.getString(R.string.Confirm),
                activity.getString(R.string.cancel),
                cancelable = false,
                cancelTouchOut = true
            ) { builder, clickType ->
                when (clickType) {
                    DialogBuilder.CLICK.TYPE_CONFIRM -> {
                        // Stops the recording, passing true, before telling the caller it may go
                        // on.
                        presenter.stopRecordVideo(true)
                        callback.onStop()
                    }
                    DialogBuilder.CLICK.TYPE_CANCEL -> {
                        // Reads isRecording again at click time, so a recording that ended while
                        // the dialog was open yields onStop instead of onContinue.
                        if (presenter.isRecording) {
                            callback.onContinue()
                        } else {
                            callback.onStop()
                        }
                    }
                    DialogBuilder.CLICK.TYPE_DISMISS -> {
                        callback.onContinue()
                    }
                }
                true
            }?.show()
        } else {
            callback.onStop()
        }
    }

    /**
     * Asks to confirm deleting today's data. Confirm calls the presenter, shows the delete
     * progress and notifies the listener. Only dismiss is forwarded otherwise, so a cancel click
     * reaches no listener.
     */
    fun deleteCurrentDayData(listener: DialogActionListener?) {
        CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            activity,
            activity.getString(R.string.ipc_cloud_delete_comfirm),
            activity.getString(R.string.ipc_cloud_delete_comfirm_today),
            activity.getString(R.string.ipc_cloud_delete),
            activity.getString(R.string.cancel),
            cancelable = false,
            cancelTouchOut = true
        ) { builder, click ->
            when (click) {
                DialogBuilder.CLICK.TYPE_CONFIRM -> {
                    presenter.deleteCurrentDayData()
                    //弹界面加载菊花
                    showDeleteProgress(activity.getString(R.string.ipc_cloud_delete))
                    listener?.onConfirm(builder)
                }
                DialogBuilder.CLICK.TYPE_DISMISS -> {
                    listener?.onDismiss(builder)
                }
            }
            true
        }?.show()
    }

    /**
     * The bar is fixed at 100 and only the label changes. An existing dialog is reused rather than
     * rebuilt.
     */
    private fun showDeleteProgress(label: String) {
        if (deleteProgressDialog == null) {
            deleteProgressDialog =
                CameraDialogUtil.getInstance().getProgressDialog(activity, null, true, false, true, null)
        }
        deleteProgressDialog?.apply {
            show()
            setProgress(100, label, 0)
        }
    }

    fun dismissDownLoadProgress() {
        downLoadProgressDialog?.dismiss()
        // Clearing the field lets the next showDownloadProgress(0) build a new dialog instead of
        // reusing a dismissed one.
        downLoadProgressDialog = null
    }

    private fun dismissDeleteProgress() {
        deleteProgressDialog?.dismiss()
        deleteProgressDialog = null
    }

    private fun dismissSdcardFormatProgress() {
        sdcardProgressDialog?.dismiss()
        sdcardProgressDialog = null
    }

    /**
     * SDCard格式化窗口
     */
    fun showFormatSDCardDialog(listener: DialogActionListener?) {
        // Shown with an empty title. Only confirm triggers formatSdCard and listener.onConfirm,
        // and other clicks just return.
        CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            activity,
            "",
            activity.getString(R.string.ipc_sdcard_state_abnormal_tip),
            activity.getString(R.string.ipc_confirm_sure),
            activity.getString(R.string.cancel),
            cancelable = false,
            cancelTouchOut = false
        ) { builder, click ->
            if (click == DialogBuilder.CLICK.TYPE_CONFIRM) {
                presenter.formatSdCard()
                listener?.onConfirm(builder)
            }
            true
        }?.show()
    }


    /**
     * SDCard格式化提示
     */
    fun showFormatSDCardTipDialog(listener: DialogActionListener?) {
        // Any click type, not just confirm, is reported to the listener as onConfirm.
        CameraDialogUtil.getInstance().getConfirmDialog(
            activity,
            "",
            activity.getString(R.string.ipc_sdcard_state_abnormal_tip),
            activity.getString(R.string.ipc_confirm_sure),
            cancelable = false,
            cancelTouchOut = false,
            { builder, click ->
                listener?.onConfirm(builder)
                true
            })?.show()
    }

    /**
     * Closes every progress dialog so none outlives the paused screen. Each field is nulled and
     * rebuilt on next use.
     */
    fun onPause() {
        dismissSdcardFormatProgress()
        dismissDeleteProgress()
        dismissDownLoadProgress()
    }

    /**
     * Closes the delete progress first. On failure only the title is set and msg stays null, and
     * the dialog has no click handler.
     */
    fun showDeleteResultDialog(success: Boolean) {
        dismissDeleteProgress()
        val title: String
        var msg: String? = null
        if (success) {
            title = activity.getString(R.string.ipc_cloud_delete_success)
            msg = activity.getString(R.string.ipc_cloud_delete_complete_message)
        } else {
            title = activity.getString(R.string.ipc_cloud_delete_failure)
        }
        CameraDialogUtil.getInstance().getConfirmDialog(
            activity,
            title,
            msg,
            activity.getString(R.string.ipc_confirm_sure),
            cancelable = false,
            cancelTouchOut = true,
            null
        )?.show()
    }

    /**
     * 格式化sd卡进度
     */
    fun showSdcardFormatProgress(percent: Int, title: String, animationTime: Long) {
        // A null second argument gives no cancel text, unlike the download dialog. The dialog is
        // created on the first call whatever percent is.
        if (sdcardProgressDialog == null) {
            sdcardProgressDialog =
                CameraDialogUtil.getInstance().getProgressDialog(activity, null, true, false, false, null)
        }

        sdcardProgressDialog?.apply {
            show()
            // For 0..99 the bar is updated and kept. At 100 the final value is set and the dialog
            // is then dismissed. Any other value, such as -1 or 101, dismisses it without an
            // update.
            if (percent in 0..99) {
                setProgress(percent, title, animationTime)
            } else {
                if (percent == 100) {
                    setProgress(percent, title, animationTime)
                }
                dismissSdcardFormatProgress()
            }
        }
    }

    /**
     * When center is true the third argument 0 is passed. Otherwise the two-argument overload is
     * used.
     */
    fun showTipToast(context: Context, tips: String, center: Boolean) {
        if (center) {
            CameraToastUtil.showToast(context, tips, 0)
        } else {
            CameraToastUtil.showToast(context, tips)
        }
    }

    /**
     * Any click on this tip finishes the activity, so the user leaves the screen whichever way the
     * dialog is closed.
     */
    fun showNoShareControlTip() {
        CameraDialogUtil.getInstance().getConfirmDialog(
            activity,
            activity.resources.getString(R.string.thing_warm_tips),
            activity.resources.getString(R.string.ipc_share_no_local_auth_tips),
            activity.resources.getString(R.string.thing_confirm),
            false, false
        ) { _, _ ->
            activity.finish()
            true
        }?.show()
    }

}
