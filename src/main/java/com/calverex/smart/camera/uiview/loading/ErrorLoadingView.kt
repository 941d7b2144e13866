/*
 * A centred spinner above a text line, both driven by setState. The setters only store the loading
 * and error messages, so a new message appears on the next setState call.
 */
package com.calverex.smart.camera.uiview.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows loading (state 0) with its message, an error (state 2) with its message, and hides itself
 * once loaded (any other state).
 */
class ErrorLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)
    private val message = TextView(context)
    private var loadingMsg: String? = null
    private var errorMsg: String? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        message.gravity = Gravity.CENTER
        addView(progress)
        addView(message)
    }

    fun setLoadingMsg(msg: String?) {
        loadingMsg = msg
    }

    fun setErrorMsg(msg: String?) {
        errorMsg = msg
    }

    /**
     * For example, state 0 shows the spinner with the loading text, state 2 shows the error text
     * alone, and state 1 hides the whole view.
     */
    fun setState(state: Int) {
        visibility = if (state == STATE_LOADING || state == STATE_ERROR) VISIBLE else GONE
        progress.visibility = if (state == STATE_LOADING) VISIBLE else GONE
        // For hidden states the error text is still assigned, but nothing is visible.
        message.text = if (state == STATE_LOADING) loadingMsg else errorMsg
    }

    companion object {
        const val STATE_LOADING = 0
        const val STATE_ERROR = 2
    }
}
