/*
 * An overlay column with a spinner, a white message and an orange retry line, changed only through
 * setState and setErrorState. The last state is kept for callers to read. setState always hides
 * the retry line, so setErrorState sets state 3 first and then fills in and shows the retry line.
 */
package com.calverex.smart.camera.uiview.loading

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calverex.smart.camera.uiview.R

/**
 * The overlay of a video: state 1 loading with its message, 2 playing (hidden), 3 an error with
 * its message, 4 a message alone. An error's second line ([R.id.tv_error]) is the retry button.
 */
class LoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)
    private val message = TextView(context)
    private val error = TextView(context)

    /**
     * Holds the last value passed to setState; it is 3 after setErrorState.
     */
    var state = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        message.gravity = Gravity.CENTER
        message.setTextColor(Color.WHITE)
        // The fixed id lets callers reach the retry line through getChildView(R.id.tv_error).
        error.id = R.id.tv_error
        error.setTextColor(Color.rgb(0xff, 0x98, 0x00))
        error.setPadding(24, 12, 24, 12)
        addView(progress)
        addView(message)
        addView(error)
    }

    fun setState(state: Int, msg: String?) {
        this.state = state
        // Only state 2 hides the overlay. State 1 adds the spinner, while 3, 4 or any other value
        // show the message without it.
        visibility = if (state == 2) View.GONE else View.VISIBLE
        progress.visibility = if (state == 1) View.VISIBLE else View.GONE
        message.text = msg
        error.visibility = View.GONE
    }

    fun setErrorState(msg: String?, retry: String?) {
        setState(3, msg)
        error.text = retry
        error.visibility = View.VISIBLE
    }

    val messageText: CharSequence get() = message.text

    fun getChildView(id: Int): View = findViewById(id)
}
