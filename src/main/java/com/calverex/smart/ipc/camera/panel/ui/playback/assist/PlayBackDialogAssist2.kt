/*
 * Drives the dialogs of a playback screen: confirm dialogs for downloading, deleting the day's
 * recordings, formatting the SD card and stopping a running recording. Each choice is passed on to
 * the presenter or to a caller's listener. Three progress dialogs are built lazily, kept in
 * fields, reused while non-null and set back to null when dismissed, so the next use builds a
 * fresh one. A download runs from startDownLoad through showDownloadProgress updates to
 * showDownloadFinish, which closes the progress first. A delete runs from deleteCurrentDayData to
 * showDeleteResultDialog, and onPause closes all three progress dialogs.
 */
package com.calverex.smart.ipc.camera.panel.ui.playback.assist

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.Toast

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
import com.calverex.smart.ipc.panel.api.playback.contract.IBinocularPlayBackVM

/**
 * recordingBlock is called again each time recording state matters, so every check sees the state
 * at that moment, not at construction.
 */
class PlayBackDialogAssist2(
    private val activity: Activity,
    private val presenter: IBinocularPlayBackVM,
    val recordingBlock: () -> Boolean
) {
    /**
     * Built only when a progress of 0 arrives while this is null; dismissDownLoadProgress clears
     * it.
     */
    private var downLoadProgressDialog: IProgressDialog? = null

    /**
     * 进度Dialog
     */
    private var deleteProgressDialog: IProgressDialog? = null

    /**
     * 格式化sd卡Dialog
     */
    private var sdcardProgressDialog: IProgressDialog? = null

    fun startDownLoad(
        startTime: Long, stopTime: Long,
        listener: DialogActionListener?
    ) {
        // Confirm asks for storage permission and starts the download only if that call returns
        // true; otherwise the click starts nothing.
        val dialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            activity, activity.getString(R.string.ipc_cloud_download_start),
            activity.getString(R.string.ipc_cloud_download_start_body),
            activity.getString(R.string.Confirm), activity.getString(
                R.string.cancel
            ),
            false,
            true
        ) { dialog, type ->
            when (type) {
                DialogBuilder.CLICK.TYPE_CONFIRM -> if (PermissionUtils
                        .requestPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            10
                        )
                ) {
                    presenter.startDownload(startTime, stopTime)
                }
                // Only cancel reaches the listener; confirm does not notify it.
                DialogBuilder.CLICK.TYPE_CANCEL -> if (listener != null) {
                    listener.onCancel(dialog)
                }
                else -> Unit
            }

            true
        }
        dialog?.show()
    }

    fun showDownloadFinish(
        success: Boolean, devId: String?, errorCode: Int,
        listener: DialogActionListener?
    ) {
        // The progress dialog is closed before the result is shown, and because the field is
        // cleared, the next download needs a fresh progress of 0 to show progress again.
        dismissDownLoadProgress()
        var title = activity.getString(R.string.ipc_cloud_download_complete)
        var message = activity.getString(R.string.ipc_cloud_download_complete_body)
        var confirm = activity.getString(R.string.ipc_cloud_download_check_now)
        var cancel = activity.getString(R.string.cancel)
        if (!success) {
            title = activity.getString(R.string.ipc_cloud_download_failed)
            // Only error code -20002 gets the cannot-find-video text; any other code, for example
            // -1, gets the network error text.
            message = if (errorCode == -20002) {
                activity.getString(R.string.ipc_errmsg_cdf_cant_found_video)
            } else {
                //网络错误
                activity.getString(R.string.ipc_errmsg_cdf_network)
            }
            confirm = activity.getString(R.string.ipc_confirm_sure)
            // The failure branch below builds a confirm-only dialog, so this cleared cancel text
            // is never passed on.
            cancel = ""
        }
        if (success) {
            val dialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
                activity, title,
                message,
                confirm, cancel, false,
                true, object : DialogBuilder.DialogClick {
                    override fun onClick(dialog: DialogBuilder<*>?, type: DialogBuilder.CLICK?): Boolean {
                        when (type) {
                            DialogBuilder.CLICK.TYPE_CONFIRM -> if (success) {
                                //调准到缓存页面
                                UrlRouterUtils.gotoLocalVideoPhoto(
                                    activity, devId,
                                    CameraUIThemeUtils.getCurrentThemeId()
                                )
                            }
                            // The listener receives this click handler object, not the dialog.
                            DialogBuilder.CLICK.TYPE_DISMISS -> listener?.onDismiss(this)
                            else -> {}
                        }
                        return true
                    }
                })
            dialog?.show()
        } else {
            val dialog = CameraDialogUtil.getInstance().getConfirmDialog(
                activity, title, message, confirm,
                false, true, object : DialogBuilder.DialogClick {
                    override fun onClick(dialog: DialogBuilder<*>?, type: DialogBuilder.CLICK?): Boolean {
                        when (type) {
                            // This branch runs only when success is false, so confirm opens no
                            // page; only a dismissal reaches the listener.
                            DialogBuilder.CLICK.TYPE_CONFIRM -> if (success) {
                                //调准到缓存页面
                                UrlRouterUtils.gotoLocalVideoPhoto(
                                    activity, devId,
                                    CameraUIThemeUtils.getCurrentThemeId()
                                )
                            }
                            DialogBuilder.CLICK.TYPE_DISMISS -> listener?.onDismiss(this)
                            else -> {}
                        }
                        return true
                    }
                })
            dialog?.show()

        }
    }

    fun showDownloadProgress(progress: Int) {
        // Only a progress of 0 creates the dialog. If the dialog was dismissed and progress 40
        // then arrives, the let below skips it and nothing shows until a new 0.
        if (progress == 0 && downLoadProgressDialog == null) {
            downLoadProgressDialog = CameraDialogUtil.getInstance().getProgressDialog(
                activity, activity.getString(R.string.thing_cancel), true, false,
                true
            ) { _ , type ->
                if (type == DialogBuilder.CLICK.TYPE_CANCEL) {
                    // The cancel button stops the download through the presenter but leaves the
                    // field set; it is cleared only by dismissDownLoadProgress.
                    presenter.stopDownLoad()
                }
                true
            }
        }
        downLoadProgressDialog?.let { downLoadProgressDialog ->
            downLoadProgressDialog!!.show()
            var message = ""
            // If formatting the localized percent text throws, the plain number is used instead,
            // so progress 42 is shown as "42%".
            try {
                // Values below 100 show the percent text; 100 or more shows the completed title.
                message = if (progress < 100) {
                    String.format(
                        activity.resources
                            .getString(R.string.ipc_cloud_download_precent), progress
                    )
                } else {
                    activity.resources.getString(R.string.ipc_cloud_download_complete)
                }
            } catch (e: Exception) {
                message = "$progress%"
            }
            // The last argument is the slot that showSdcardFormatProgress fills with its
            // animationTime; here it is always 0.
            downLoadProgressDialog!!.setProgress(progress, message, 0)
        }

    }

    private fun isRecording(): Boolean {
        return recordingBlock()
    }

    /**
     * When nothing is recording, onStop is called at once and no dialog appears.
     */
    fun checkRecordingAction(callback: RecordCallback) {
        if (isRecording()) {
            val dialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
                activity, activity.getString(R.string.point_out),
                activity.getString(R.string.pps_video_shift_tip),
                activity.getString(R.string.Confirm), activity.getString(
                    R.string.cancel
                ), false, true
            ) { _, type ->
                when (type) {
                    DialogBuilder.CLICK.TYPE_CONFIRM -> {
                        // Confirm stops the recording through the presenter before telling the
                        // callback to stop.
                        presenter.stopRecordVideo()
                        callback.onStop()
                    }
                    // Recording state is checked again on cancel, because it may have ended while
                    // the dialog was open; in that case the callback gets onStop rather than
                    // onContinue.
                    DialogBuilder.CLICK.TYPE_CANCEL -> if (isRecording()) {
                        callback.onContinue()
                    } else {
                        callback.onStop()
                    }
                    // Dismissing the dialog always continues, whatever the recording state.
                    DialogBuilder.CLICK.TYPE_DISMISS -> callback.onContinue()
                    else -> {}
                }
                true
            }
            dialog?.show()
        } else {
            callback.onStop()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 删除录像
    ///////////////////////////////////////////////////////////////////////////
    fun deleteCurrentDayData(listener: DialogActionListener?) {
        val dialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            activity, activity.getString(R.string.ipc_cloud_delete_comfirm),
            activity.getString(R.string.ipc_cloud_delete_comfirm_today),
            activity.getString(R.string.ipc_cloud_delete),
            activity.getString(
                R.string.cancel
            ), false, true
        ) { dialog, type ->
            when (type) {
                // Confirm starts the delete, shows the delete progress, then tells the listener;
                // cancel is not forwarded, only dismissal is.
                DialogBuilder.CLICK.TYPE_CONFIRM -> {
                    presenter.deleteCurrentDayData()
                    showDeleteProgress(activity.getString(R.string.ipc_cloud_delete))
                    if (listener != null) {
                        listener.onConfirm(dialog)
                    }
                }
                DialogBuilder.CLICK.TYPE_DISMISS -> if (listener != null) {
                    listener.onDismiss(dialog)
                }
                else -> {}
            }
            true
        }
        dialog?.show()
    }

    private fun showDeleteProgress(label: String) {
        if (deleteProgressDialog == null) {
            deleteProgressDialog = CameraDialogUtil.getInstance()
                .getProgressDialog(activity, null, true, false, true, null)
        }
        deleteProgressDialog?.show()
        // Progress is fixed at 100 with the label as text. It stays up until
        // showDeleteResultDialog or onPause dismisses it.
        deleteProgressDialog?.setProgress(100, label, 0)
    }

    fun dismissDownLoadProgress() {
        downLoadProgressDialog?.dismiss()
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

    fun showFormatSDCardDialog(listener: DialogActionListener?) {
        // The dialog has an empty title, and only confirm acts on it; the format progress then
        // arrives through showSdcardFormatProgress.
        val dialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            activity, "", activity.getString(R.string.ipc_sdcard_state_abnormal_tip),
            activity.getString(R.string.ipc_confirm_sure),
            activity.getString(R.string.cancel), false, false
        ) { dialog, type ->
            when (type) {
                DialogBuilder.CLICK.TYPE_CONFIRM -> {
                    presenter.formatSdCard()
                    listener?.onConfirm(dialog)
                }
                else -> {}
            }
            true
        }
        dialog?.show()
    }

    /**
     * After onPause, download progress reappears only once a new progress of 0 arrives, since the
     * field is now null.
     */
    fun onPause() {
        dismissSdcardFormatProgress()
        dismissDeleteProgress()
        dismissDownLoadProgress()
    }

    fun showDeleteResultDialog(success: Boolean) {
        dismissDeleteProgress()
        // On failure the message stays null, so the dialog shows only the title and the sure
        // button.
        var title = ""
        var message: String? = null
        if (success) {
            title = activity.getString(R.string.ipc_cloud_delete_success)
            message = activity.getString(R.string.ipc_cloud_delete_complete_message)
        } else {
            title = activity.getString(R.string.ipc_cloud_delete_failure)
        }
        val dialog = CameraDialogUtil.getInstance().getConfirmDialog(
            activity,
            title, message, activity.getString(R.string.ipc_confirm_sure),
            false, true, null
        )
        dialog?.show()
    }

    fun showSdcardFormatProgress(percent: Int, title: String?, animationTime: Long) {
        // A dialog is built and shown even for an out-of-range percent, and is then dismissed at
        // once below.
        if (sdcardProgressDialog == null) {
            sdcardProgressDialog = CameraDialogUtil.getInstance()
                .getProgressDialog(activity, null, true, false, false, null)
        }
        sdcardProgressDialog?.let { dialog ->
            dialog.show()
            // Values 0 to 99 update the dialog, 100 updates and then closes it, and any other
            // value, for example -1 or 120, closes it without an update.
            if (percent in 0..99) {
                dialog.setProgress(percent, title, animationTime)
            } else if (percent == 100) {
                dialog.setProgress(percent, title, animationTime)
                dismissSdcardFormatProgress()
            } else {
                dismissSdcardFormatProgress()
            }
        }
    }

    /**
     * With center true the overload taking Toast.LENGTH_SHORT is used; otherwise the two-argument
     * overload is called.
     */
    fun showTipToast(context: Context, tips: String, center: Boolean) {
        if (center) {
            CameraToastUtil.showToast(context, tips, Toast.LENGTH_SHORT)
        } else {
            CameraToastUtil.showToast(context, tips)
        }
    }
}
