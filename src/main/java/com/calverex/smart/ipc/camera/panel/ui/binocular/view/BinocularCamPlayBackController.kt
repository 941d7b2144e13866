/*
 * Inflates the playback button row into this layout and wires each of its seven buttons to report
 * its own view id to one listener. Callers then switch buttons by id: enabled at full alpha or
 * disabled at 40%, gone or visible, and the record button selected while recording.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calverex.smart.ipc.camera.panel.ui.R

/**
 * The playback buttons under the two videos (pause, mute, snapshot, record, delete, download, full
 * screen). A button that is off reads grey; every tap goes to the [OnChildClickListener].
 */
class BinocularCamPlayBackController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnChildClickListener {
        fun onCameraVideoControllerChildClick(id: Int)
    }

    /**
     * Read at tap time, so taps that come before setOnChildClickListener are dropped, and a later
     * listener replaces the earlier one.
     */
    private var listener: OnChildClickListener? = null
    private val buttons = intArrayOf(
        R.id.iv_pause, R.id.iv_mute, R.id.iv_cloud_snapshot, R.id.iv_cloud_record,
        R.id.iv_cloud_delete, R.id.iv_cloud_download, R.id.iv_full_screen
    )

    init {
        // attachToRoot true makes the buttons children of this view, which the findViewById calls
        // below and getChildView rely on.
        LayoutInflater.from(context).inflate(R.layout.cam_view_binocular_playback_controller, this, true)
        // Each lambda captures its own id, so the listener learns which button was tapped.
        buttons.forEach { id -> findViewById<View>(id).setOnClickListener { listener?.onCameraVideoControllerChildClick(id) } }
    }

    fun setOnChildClickListener(listener: OnChildClickListener) {
        this.listener = listener
    }

    fun getChildView(id: Int): View = findViewById(id)

    fun setChildEnabled(enabled: Boolean, vararg ids: Int) {
        ids.forEach { id ->
            getChildView(id).apply {
                isEnabled = enabled
                // A disabled button is dimmed to 40% alpha, and enabling it restores full alpha.
                alpha = if (enabled) 1f else 0.4f
            }
        }
    }

    fun setHFullScreenEnable(enabled: Boolean) = setChildEnabled(enabled, R.id.iv_full_screen)

    /**
     * GONE frees the button's space, so the other buttons close up.
     */
    fun setChildGone(vararg ids: Int) = ids.forEach { getChildView(it).visibility = View.GONE }

    fun setChildVisible(vararg ids: Int) = ids.forEach { getChildView(it).visibility = View.VISIBLE }

    /** The record button shows whether a recording runs. */
    fun recordState(recording: Boolean) {
        getChildView(R.id.iv_cloud_record).isSelected = recording
    }
}
