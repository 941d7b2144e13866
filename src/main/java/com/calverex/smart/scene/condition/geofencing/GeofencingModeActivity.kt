/*
 * Lets the user choose whether the scene's geofence condition fires on entering or leaving the
 * home area, then saves that choice. The view model loads any condition being edited and exposes
 * the mode as a StateFlow. The radio group both writes to that flow and is redrawn from it, and
 * Save passes the chosen mode's label to the view model before the screen closes.
 */
package com.calverex.smart.scene.condition.geofencing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.condition.R
import dagger.hilt.android.AndroidEntryPoint

/** The geofence condition: whether it fires on arriving at or on leaving the home's area. */
@AndroidEntryPoint
class GeofencingModeActivity : Hilt_GeofencingModeActivity() {

    private val viewModel by viewModels<GeofencingModeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_geofencing_mode_activity)
        // An absent extra reads as -1, which loadGeofence ignores, so the screen starts as a new
        // condition in arrive mode.
        viewModel.loadGeofence(intent.getIntExtra(EXTRA_INDEX, -1))
        val modes = findViewById<RadioGroup>(R.id.rgMode)
        // Any checked id other than rbLeave counts as arriving. The collector below re-checks the
        // same button, and a StateFlow does not re-emit an equal value, so the two do not loop.
        modes.setOnCheckedChangeListener { _, id ->
            viewModel.updateMode(if (id == R.id.rbLeave) GeofencingModeViewModel.MODE_LEAVE else GeofencingModeViewModel.MODE_ARRIVE)
        }
        lifecycleScope.launchWhenStarted {
            viewModel.mode.collect {
                modes.check(if (it == GeofencingModeViewModel.MODE_LEAVE) R.id.rbLeave else R.id.rbArrive)
            }
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            val leave = viewModel.mode.value == GeofencingModeViewModel.MODE_LEAVE
            // saveGeofence hands the condition over synchronously, so finishing straight after it
            // is done is in order.
            viewModel.saveGeofence(getString(if (leave) R.string.scene_geofence_leave else R.string.scene_geofence_arrive))
            finish()
        }
    }

    companion object {
        private const val EXTRA_INDEX = "extra_index"

        fun launch(context: Context, index: Int? = null) {
            // A null index becomes -1, the same value that marks a new condition.
            context.startActivity(Intent(context, GeofencingModeActivity::class.java).putExtra(EXTRA_INDEX, index ?: -1))
        }
    }
}
