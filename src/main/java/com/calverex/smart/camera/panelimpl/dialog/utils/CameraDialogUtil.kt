package com.calverex.smart.camera.panelimpl.dialog.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The camera panels' dialogs; one loading dialog at a time.
 */
class CameraDialogUtil private constructor() {

    private var loadingDialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String?, cancelable: Boolean) {
        hideLoadingDialog()
        val content = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            if (!msg.isNullOrEmpty()) addView(TextView(context).apply { text = msg })
        }
        loadingDialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(cancelable)
            show()
        }
    }

    fun hideLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    companion object {
        private val instance = CameraDialogUtil()

        @JvmStatic
        fun getInstance(): CameraDialogUtil = instance
    }
}
