/*
 * Edits one timer condition with a 24-hour TimePicker for the time, a repeat button that opens
 * TimerOptionActivity for the weekdays, and a save button. TimerViewModel holds both values. The
 * picker writes into the view model and is redrawn from its time flow, so a stored timer that
 * loads later appears on the picker.
 */
package com.calverex.smart.scene.condition.timer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.Activity
import android.widget.Button
import android.widget.TimePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.condition.R
import dagger.hilt.android.AndroidEntryPoint

/** The schedule condition: the time of day it fires at, added to the edited scene on save. */
@AndroidEntryPoint
class TimerActivity : Hilt_TimerActivity() {

    private val viewModel by viewModels<TimerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_timer_activity)
        val timePicker = findViewById<TimePicker>(R.id.timePicker)
        timePicker.setIs24HourView(true)
        // Only on a first start is the view model seeded with the picker's current time; after
        // recreation it already holds the user's time.
        if (savedInstanceState == null) viewModel.updateTime(timePicker.hour, timePicker.minute)
        timePicker.setOnTimeChangedListener { _, hour, minute -> viewModel.updateTime(hour, minute) }
        // Loading runs after the seeding so that a stored timer's time replaces it; -1 means a new
        // timer.
        if (savedInstanceState == null) viewModel.loadTimer(intent.getIntExtra(EXTRA_INDEX, -1))
        lifecycleScope.launchWhenStarted {
            // Each time string is split back into numbers, so "07:30" sets hour 7 and minute 30.
            viewModel.time.collect { time ->
                val (hour, minute) = time.split(":").map { it.toInt() }
                timePicker.hour = hour
                timePicker.minute = minute
            }
        }
        // Only a RESULT_OK reply that carries a loops string changes the repeat days; cancelling
        // keeps the current ones.
        val repeat = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra(TimerOptionActivity.RESULT_LOOPS)?.let(viewModel::updateLoops)
            }
        }
        findViewById<Button>(R.id.btnRepeat).setOnClickListener {
            // The current loops are passed so that the option screen opens with those days already
            // checked.
            repeat.launch(TimerOptionActivity.intent(this, viewModel.loops.value))
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            // The condition is handed to the edited scene before the screen closes.
            viewModel.saveTimer()
            finish()
        }
    }

    companion object {
        private const val EXTRA_INDEX = "extra_index"

        /** Opens a new timer, or with [index] the edited scene's timer there. */
        fun launch(context: Context, index: Int? = null) {
            // A null index is sent as -1, which loadTimer treats as a new timer.
            context.startActivity(Intent(context, TimerActivity::class.java).putExtra(EXTRA_INDEX, index ?: -1))
        }
    }
}
