package com.calverex.smart.scene.condition.weather.detail

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.activityViewModels
import com.calverex.smart.scene.condition.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/** The sub-types of sunrise and sunset, which take an offset. */
internal val SUN_TYPES = listOf("sunrise", "sunset")

/** The largest offset from sunrise or sunset, in minutes either way. */
private const val SUN_TIMER_MAX = 300

/**
 * The offset of a checked sunrise or sunset ("On time", "30 min before"); empty for other states.
 */
fun timerFormat(context: Context, sunTimer: Int, weatherSubType: String): String = when {
    weatherSubType !in SUN_TYPES -> ""
    sunTimer == 0 -> context.getString(R.string.scene_sun_timer_on_time)
    sunTimer < 0 -> context.getString(R.string.scene_sun_timer_before, abs(sunTimer))
    else -> context.getString(R.string.scene_sun_timer_after, sunTimer)
}

/** Asks how many minutes before or after sunrise or sunset the condition fires. */
@AndroidEntryPoint
class SunTimerDialogFragment : Hilt_SunTimerDialogFragment() {
    private val viewModel: WeatherDetailViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val current = viewModel.weatherData.value?.enumList?.firstOrNull { it.checked }?.sunTimer ?: 0
        val picker = NumberPicker(requireContext()).apply {
            minValue = 0
            maxValue = SUN_TIMER_MAX * 2
            value = current + SUN_TIMER_MAX
            setFormatter { timerFormat(context, it - SUN_TIMER_MAX, SUN_TYPES[0]) }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.scene_sun_timer_title)
            .setView(picker)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.updateSunTimer(picker.value - SUN_TIMER_MAX) }
            .create()
    }

    companion object {
        const val TAG = "SunTimerDialogFragment"
    }
}
