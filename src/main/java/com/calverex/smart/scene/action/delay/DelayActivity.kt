package com.calverex.smart.scene.action.delay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.action.R
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.model.action.SceneAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * A delay between the edited scene's actions: how long (hours, minutes, seconds) the actions
 * after it wait. Added to the scene on save, or put in place of the delay being edited.
 */
@AndroidEntryPoint
class DelayActivity : Hilt_DelayActivity() {

    private val viewModel by viewModels<DelayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_delay_activity)
        val pickers = listOf(R.id.npHours to 23, R.id.npMinutes to 59, R.id.npSeconds to 59).map { (id, max) ->
            findViewById<NumberPicker>(id).apply {
                minValue = 0
                maxValue = max
            }
        }
        val (hours, minutes, seconds) = pickers
        pickers.forEach { picker ->
            picker.setOnValueChangedListener { _, _, _ -> viewModel.updateDelay(hours.value, minutes.value, seconds.value) }
        }
        // An action handed in (from the RN page) shows its delay; an index of the edited scene
        // shows that delay and is replaced on save.
        (intent.getSerializableExtra(EXTRA_EDIT_ACTION) as? SceneAction)?.executorProperty?.let { property ->
            fun part(key: String) = property[key]?.toString()?.toIntOrNull() ?: 0
            viewModel.updateDelay(part("hours"), part("minutes"), part("seconds"))
        }
        viewModel.loadDelay(intent.getIntExtra(EXTRA_EDIT_INDEX, -1))
        lifecycleScope.launchWhenStarted {
            viewModel.delay.collect { (h, m, s) ->
                hours.value = h
                minutes.value = m
                seconds.value = s
            }
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            if (viewModel.delay.value == Triple(0, 0, 0)) {
                UIUtil.showToast(this, getString(R.string.scene_delay_choose))
                return@setOnClickListener
            }
            viewModel.saveDelay()
            finish()
        }
    }

    companion object {
        private const val EXTRA_EDIT_INDEX = "extra_edit_index"
        private const val EXTRA_EDIT_ACTION = "extra_edit_action"

        /** Opens the delay to add (no index), or the edited scene's delay at [editIndex]. */
        fun launch(context: Context, editIndex: Int? = null, editAction: SceneAction? = null) {
            context.startActivity(intent(context, editIndex, editAction))
        }

        fun intent(context: Context, editIndex: Int?, editAction: SceneAction?): Intent =
            Intent(context, DelayActivity::class.java)
                .putExtra(EXTRA_EDIT_INDEX, editIndex ?: -1)
                .putExtra(EXTRA_EDIT_ACTION, editAction)
    }
}
