/*
 * Builds the camera panels' dialogs on Android's AlertDialog and reports presses through the panel
 * API's DialogBuilder callbacks. Confirm, choice and progress dialogs are each wrapped in a
 * private CameraDialog. That wrapper turns button presses into click types and reports a close
 * made without a press as a dismiss. The loading dialog is a plain Dialog with a spinner, held in
 * the single shared instance. Showing one therefore replaces whatever loading dialog any caller
 * showed before.
 */
package com.calverex.smart.camera.panelimpl.dialog.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calverex.smart.ipc.panel.api.dialog.DialogBuilder
import com.calverex.smart.ipc.panel.api.dialog.IProgressDialog

/**
 * The camera panels' dialogs; one loading dialog at a time.
 */
class CameraDialogUtil private constructor() {

    /**
     * Held so hideLoadingDialog can dismiss it; shared by every caller of the single instance.
     */
    private var loadingDialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String?, cancelable: Boolean) {
        // Hides any previous loading dialog first, so a second show replaces it instead of leaving
        // it on screen with no reference.
        hideLoadingDialog()
        val content = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            // Padding values are in pixels.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            // The message row is added only for a non-empty text.
            if (!msg.isNullOrEmpty()) addView(TextView(context).apply { text = msg })
        }
        loadingDialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(cancelable)
            show()
        }
    }

    fun hideLoadingDialog() {
        // Dismisses only a dialog that is showing, but clears the reference in every case.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    /** A message with a confirm button. */
    fun getConfirmDialog(
        context: Context, title: String?, message: String?, confirm: String?,
        cancelable: Boolean, cancelTouchOut: Boolean, click: DialogBuilder.DialogClick?
    ): DialogBuilder<*>? = getConfirmAndCancelDialog(context, title, message, confirm, null, cancelable, cancelTouchOut, click)

    /** A message with confirm and cancel buttons (no cancel button when [cancel] is null). */
    fun getConfirmAndCancelDialog(
        context: Context, title: String?, message: String?, confirm: String?, cancel: String?,
        cancelable: Boolean, cancelTouchOut: Boolean, click: DialogBuilder.DialogClick?
    ): DialogBuilder<*>? = CameraDialog<String>(context, click) {
        setTitle(title).setMessage(message).setCancelable(cancelable)
        // Answering marks the dialog as clicked, so the dismiss that follows a button press isn't
        // reported a second time as TYPE_DISMISS.
        setPositiveButton(confirm) { _, _ -> it.answer(DialogBuilder.CLICK.TYPE_CONFIRM) }
        if (cancel != null) setNegativeButton(cancel) { _, _ -> it.answer(DialogBuilder.CLICK.TYPE_CANCEL) }
    }

    /** A list to choose one item of, and a cancel button. */
    fun getSingleChooseDialog(
        context: Context, title: String?, message: String?, items: Array<String>,
        cancelable: Boolean, cancelTouchOut: Boolean, click: DialogBuilder.DialogItemClick<String>?
    ): DialogBuilder<String>? = CameraDialog<String>(context, click) {
        // The message is used only as a fallback title when the title is null or empty.
        setTitle(if (title.isNullOrEmpty()) message else title).setCancelable(cancelable)
        // An item choice sets clicked directly and calls onItemClick with a null view instead of
        // onClick, so the later dismiss is not reported.
        setItems(items) { _, which -> it.clicked = true; click?.onItemClick(it, null, which, items[which]) }
        setNegativeButton(android.R.string.cancel) { _, _ -> it.answer(DialogBuilder.CLICK.TYPE_CANCEL) }
    }

    /** A dialog with a progress message and, when [cancel] is given, a button that cancels. */
    fun getProgressDialog(
        context: Context, cancel: String?, cancelable: Boolean, canceledOnTouchOutside: Boolean, cancelTouchOut: Boolean,
        click: DialogBuilder.DialogClick?
    ): IProgressDialog? {
        val text = TextView(context).apply { setPadding(48, 48, 48, 48) }
        val dialog = CameraDialog<String>(context, click) {
            setView(text).setCancelable(cancelable)
            if (cancel != null) setNegativeButton(cancel) { _, _ -> it.answer(DialogBuilder.CLICK.TYPE_CANCEL) }
        }
        // Applied after the wrapper has created the dialog.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return object : IProgressDialog {
            override fun show() = dialog.show()

            override fun setProgress(progress: Int, message: String?, animationTime: Long) {
                // A given message replaces the percentage; e.g. progress 40 with no message shows
                // 40%.
                text.text = message ?: "$progress%"
            }

            override fun dismiss() = dialog.dismiss()
        }
    }

    /** An alert dialog that tells [click] of its buttons, and of a close that no button made. */
    private class CameraDialog<T>(
        context: Context, private val click: DialogBuilder.DialogClick?, build: AlertDialog.Builder.(CameraDialog<T>) -> Unit
    ) : DialogBuilder<T> {
        var clicked = false
        /**
         * The build block runs with the builder as receiver and this wrapper as its argument, so
         * button handlers can call answer. The dialog is created once, here.
         */
        private val dialog = AlertDialog.Builder(context).apply { build(this@CameraDialog) }.create().apply {
            // A back press, an outside touch or a dismiss() with no button pressed reports
            // TYPE_DISMISS.
            setOnDismissListener { if (!clicked) click?.onClick(this@CameraDialog, DialogBuilder.CLICK.TYPE_DISMISS) }
        }

        fun answer(type: DialogBuilder.CLICK) {
            clicked = true
            click?.onClick(this, type)
        }

        override fun show() = dialog.show()

        override fun dismiss() = dialog.dismiss()

        override fun setCanceledOnTouchOutside(cancel: Boolean) = dialog.setCanceledOnTouchOutside(cancel)
    }

    companion object {
        /**
         * Created eagerly as the single instance; getInstance is static for Java callers.
         */
        private val instance = CameraDialogUtil()

        @JvmStatic
        fun getInstance(): CameraDialogUtil = instance
    }
}
