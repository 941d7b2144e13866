/*
 * Builds and shows the cloud-storage dialogs, progress popups and toasts for one Activity, and
 * turns dialog clicks into calls on the listener interfaces declared at the end. It keeps two
 * progress dialogs in fields, one for downloads and one for deletes. Each is reused while it
 * exists and nulled when dismissed, so onPause tears both down and the next show builds fresh
 * ones. In the download flow, showDownLoadCheckDialog asks for confirmation and storage
 * permission, and showDownloadStart creates the progress dialog. showDownloadProgress then updates
 * it, and showDownLoadFinish replaces it with a completion prompt that can open local videos.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist

import android.Manifest
import android.app.Activity
import android.content.Context
import com.calverex.smart.camera.base.callback.RecordCallback
import com.calverex.smart.camera.base.utils.CameraUIThemeUtils
import com.calverex.smart.camera.base.utils.UrlRouterUtils
import com.calverex.smart.camera.panelimpl.dialog.utils.CameraDialogUtil
import com.calverex.smart.camera.panelimpl.dialog.utils.CameraToastUtil
import com.calverex.smart.camera.uiview.view.CloudProgressView
import com.calverex.smart.camera.utils.CameraTimeUtil
import com.calverex.smart.camera.utils.PermissionUtils
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus
import com.calverex.smart.ipc.panel.api.dialog.DialogBuilder
import com.calverex.smart.ipc.panel.api.dialog.IProgressDialog
import java.util.TimeZone

class CloudDialogAssist(private var mContext: Activity) {

    /**
     * Set only between showDownloadStart and the next dismissDownloadProgress; progress updates
     * are ignored while it is null.
     */
    private var downloadProgressDialog: IProgressDialog? = null

    private var deleteProgressDialog: IProgressDialog? = null

    fun onPause() {
        dismissDownloadProgress()
        dismissDeleteProgress()
    }

    /**
     * Reuses the existing delete dialog if there is one, and shows it at a fixed progress of 100
     * with the given text as its message.
     */
    fun showDeleteProgress(confirmBtn: String?) {
        if (deleteProgressDialog == null) {
            deleteProgressDialog = CameraDialogUtil.getInstance().getProgressDialog(
                mContext, null, true, false, true, null
            )
        }
        deleteProgressDialog?.show()
        deleteProgressDialog?.setProgress(100, confirmBtn, 0)
    }

    /**
     * Nulling after dismiss makes the next showDownloadStart build a new dialog instead of
     * reshowing a dismissed one.
     */
    fun dismissDownloadProgress() {
        downloadProgressDialog?.dismiss()
        downloadProgressDialog = null
    }

    fun dismissDeleteProgress() {
        deleteProgressDialog?.dismiss()
        deleteProgressDialog = null
    }

    /**
     * Drops the progress dialog first, then asks whether to open the local video and photo screen
     * for devId; only confirm navigates, and any other click just closes the dialog.
     */
    fun showDownLoadFinish(devId: String?) {
        dismissDownloadProgress()
        val confirmDialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            mContext,
            mContext.getResources().getString(R.string.ipc_cloud_download_complete),
            mContext.resources.getString(R.string.ipc_cloud_download_complete_body),
            mContext.resources.getString(R.string.ipc_cloud_download_check_now),
            mContext.resources.getString(R.string.cancel), false, true
        ) { dialog, click ->
            when (click) {
                DialogBuilder.CLICK.TYPE_CONFIRM -> UrlRouterUtils.gotoLocalVideoPhoto(
                    mContext.applicationContext,
                    devId,
                    CameraUIThemeUtils.getCurrentThemeId()
                )
            }
            true
        }
        confirmDialog?.show()
    }

    /**
     * Creates the download dialog once, wiring its cancel button to listener.onCancel, then sets
     * it to 1 percent before showing it.
     */
    fun showDownloadStart(listener: CloudProgressView.OnCancelListener?) {
        if (downloadProgressDialog == null) {
            downloadProgressDialog = CameraDialogUtil.getInstance().getProgressDialog(
                mContext, mContext.getString(
                    R.string.thing_cancel
                ), true, false, true
            ) { builder, click ->
                listener?.onCancel()
                true
            }
        }
        showDownloadProgress(1)
        downloadProgressDialog?.show()
    }

    /**
     * Below 100 the percent template is filled in, and at 100 or above the completion text is
     * used; if formatting throws, the raw number is shown, e.g. 42 becomes "42%". Nothing happens
     * when no download dialog exists.
     */
    fun showDownloadProgress(progress: Int) {
        downloadProgressDialog?.let {
            val msg = try {
                if (progress < 100) {
                    String.format(
                        mContext.getString(R.string.ipc_cloud_download_precent),
                        progress
                    )
                } else {
                    mContext.getString(R.string.ipc_cloud_download_complete)
                }
            } catch (e: Exception) {
                "$progress%"
            }
            it.setProgress(progress, msg, 0)
        }
    }

    fun showConfirmDialog(context: Context, title: String?, message: String?, confirm: String?) {
        val confirmDialog = CameraDialogUtil.getInstance().getConfirmDialog(
            context, title, message, confirm, false, true, null
        )
        confirmDialog?.show()
    }

    /**
     * Unlike the overload above, this variant reports the confirm click to onConfirm and every
     * other click type to onDismiss.
     */
    fun showConfirmDialog(
        context: Context, title: String?, message: String?, confirm: String?,
        listener: DialogClickListener?
    ) {
        val confirmDialog = CameraDialogUtil.getInstance().getConfirmDialog(
            context, title, message, confirm, false, false
        ) { builder, click ->
            when (click) {
                DialogBuilder.CLICK.TYPE_CONFIRM -> listener?.onConfirm()
                else -> listener?.onDismiss()
            }
            true
        }
        confirmDialog?.show()
    }

    fun showDeleteDialog(
        status: CloudDeleteStatus.DeleteStatus, selectStartTime: Long, selectEndTime: Long,
        isAllDay: Boolean, belongSelectDay: Boolean,
        listener: CloudDeleteStatus.DeleteCheckListener?
    ) {
        // Only the range-error and recheck statuses show a dialog; any other status returns
        // without one.
        if (status == CloudDeleteStatus.DeleteStatus.DELETE_TIME_RANGE_ERROR) {
            val confirmDialog = CameraDialogUtil.getInstance().getConfirmDialog(
                mContext, "",
                mContext.getString(R.string.ipc_cloud_storage_delete_choose),
                mContext.getString(R.string.ipc_confirm_sure), false, true, null
            )
            confirmDialog?.show()

        } else if (status == CloudDeleteStatus.DeleteStatus.DELETE_TIME_RECHECK) {
            // Whole-day deletes get a fixed tip, while partial deletes list the chosen range.
            // Start and end are scaled by 1000 before formatting (3600 becomes 3600000), and the
            // next-day label goes before the end time when the range is not within the selected
            // day.
            val title = mContext.getString(if (isAllDay) R.string.ipc_cloud_storage_delete_all_determine else R.string.ipc_cloud_storage_delete_snippet_determine)
            val tip = if (isAllDay) {
                mContext.getString(R.string.ipc_cloud_storage_delete_all_determine_tip)
            } else {
                StringBuilder()
                    .append(mContext.getString(R.string.ipc_cloud_storage_delete_snippet_determine_tip))
                    .append('\n')
                    .append(
                        CameraTimeUtil.timeHMSFormat(
                            selectStartTime * 1000,
                            true,
                            TimeZone.getDefault()
                        )
                    )
                    .append(" - ")
                    .append(
                        if (belongSelectDay) "" else mContext.getString(
                            R.string.ipc_cloud_storage_delete_select_next_day
                        )
                    )
                    .append(
                        CameraTimeUtil.timeHMSFormat(
                            selectEndTime * 1000,
                            true,
                            TimeZone.getDefault()
                        )
                    )
                    .toString()
            }

            val confirmAndCancelDialog = CameraDialogUtil.getInstance()
                .getConfirmAndCancelDialog(
                    mContext,
                    title,
                    tip,
                    mContext.getString(R.string.ipc_cloud_delete),
                    mContext.getString(R.string.cancel),
                    false,
                    true
                ) { builder, click ->
                    when (click) {
                        // Confirm reports true; cancel and dismiss report false.
                        DialogBuilder.CLICK.TYPE_CONFIRM -> listener?.onDeleteCheck(true)

                        DialogBuilder.CLICK.TYPE_DISMISS, DialogBuilder.CLICK.TYPE_CANCEL -> listener?.onDeleteCheck(false)
                    }
                    true
                }
            confirmAndCancelDialog?.show()
        }
    }

    fun showDownLoadCheckDialog(listener: DialogClickListener?) {
        val downloadCheckDialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
            mContext, mContext.getString(R.string.ipc_cloud_download_start),
            mContext.getString(R.string.ipc_cloud_download_start_body),
            mContext.getString(R.string.Confirm), mContext.getString(R.string.cancel),
            false, true
        ) { builder, click ->
            when (click) {
                // Confirm proceeds only when requestPermission returns true; otherwise neither
                // listener method runs. showDownloadProgress(0) only updates a download dialog
                // that already exists.
                DialogBuilder.CLICK.TYPE_CONFIRM -> {
                    if (PermissionUtils.requestPermission(
                            mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, 10
                        )
                    ) {
                        showDownloadProgress(0)
                        listener?.onConfirm()
                    }
                }
                // A dismiss click, unlike cancel, reaches neither listener method.
                DialogBuilder.CLICK.TYPE_CANCEL -> listener?.onDismiss()
            }
            true
        }
        downloadCheckDialog?.show()
    }

    /**
     * Position 0 is the snippet option and 1 is delete-all, matching the array order whose index
     * is passed to onChoose.
     */
    fun showDeleteSelectPopWindow(listener: SingleChooseListener?) {
        val dates = arrayOf(
            mContext.getString(R.string.ipc_cloud_storage_delete_snippet),
            mContext.getString(R.string.ipc_cloud_storage_delete_all)
        )

        val singleChooseDialog = CameraDialogUtil.getInstance().getSingleChooseDialog(
            mContext,
            "",
            mContext.getString(R.string.ipc_cloud_storage_delete_choose),
            dates,
            false,
            true,
            object : DialogBuilder.DialogItemClick<String> {
                override fun onClick(builder: DialogBuilder<*>?, clickType: DialogBuilder.CLICK?): Boolean {
                    when (clickType) {
                        // Only cancel is forwarded; other non-item clicks are consumed without a
                        // callback.
                        DialogBuilder.CLICK.TYPE_CANCEL -> listener?.onCancelClick()

                        else -> {}
                    }
                    return true
                }

                override fun onItemClick(builder: DialogBuilder<String>?, clickType: DialogBuilder.CLICK?, position: Int, item: String?): Boolean {
                    listener?.onChoose(position)
                    return true
                }
            })
        singleChooseDialog?.setCanceledOnTouchOutside(true)
        singleChooseDialog?.show()
    }

    /**
     * While recording, confirm stops and cancel or dismiss continues; when not recording, the
     * callback stops at once without a dialog.
     */
    fun checkRecordingAction(isRecording: Boolean, callback: RecordCallback?) {
        if (isRecording) {
            val confirmDialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(
                mContext, mContext.getString(R.string.point_out),
                mContext.getString(R.string.pps_video_shift_tip),
                mContext.getString(R.string.Confirm),
                mContext.getString(R.string.cancel), false, true
            ) { builder, click ->
                when (click) {
                    DialogBuilder.CLICK.TYPE_CONFIRM -> callback?.onStop()
                    DialogBuilder.CLICK.TYPE_DISMISS, DialogBuilder.CLICK.TYPE_CANCEL -> callback?.onContinue()
                }
                true
            }
            confirmDialog?.show()
        } else {
            callback?.onStop()
        }
    }

    /**
     * The drawable is looked up by id from the given context's resources before the toast is
     * shown.
     */
    fun showTipToast(context: Context, tips: String?, mainDrawableId: Int,
                     duration: Int, gravity: Int, offX: Int, offY: Int) {
        CameraToastUtil.showToast(context, tips, context.resources.getDrawable(mainDrawableId),
            duration, gravity, offX, offY)
    }

    interface SingleChooseListener {
        fun onCancelClick()
        fun onChoose(position:Int)
    }

    interface DialogClickListener {
        fun onConfirm()
        fun onDismiss()
    }
}
