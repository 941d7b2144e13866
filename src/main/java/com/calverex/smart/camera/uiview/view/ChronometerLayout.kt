/*
 * Shows a red Chronometer that counts up while a local recording runs. startRecordRefresh makes
 * the layout visible and restarts the count, and stopRecordRefresh only halts it, leaving the last
 * time on screen.
 */
package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout

/** The running time of a local recording. */
class ChronometerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val chronometer = Chronometer(context).apply { setTextColor(Color.RED) }

    init {
        addView(chronometer)
    }

    fun startRecordRefresh(context: Context) {
        visibility = View.VISIBLE
        // The Chronometer shows elapsed realtime minus its base, so a base of now makes each start
        // begin at 00:00 rather than continue an earlier run.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()
    }

    fun stopRecordRefresh() {
        chronometer.stop()
    }
}
