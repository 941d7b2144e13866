package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.widget.ProgressBar

/** The progress of a cloud download; its cancel tells an [OnCancelListener]. */
class CloudProgressView(context: Context) : ProgressBar(context) {
    fun interface OnCancelListener {
        fun onCancel()
    }
}
