package com.calverex.smart.scene.condition.weather.detail

import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calverex.smart.scene.condition.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a value condition on the temperature page: its operators in the adapter, its range and
 * value on the seek bar, the value and its unit on the labels.
 */
class WeatherDataCollector(
    private val fragment: Fragment,
    private val adapter: WeatherValueAdapter,
) : FlowCollector<WeatherDetailData?> {
    override suspend fun emit(value: WeatherDetailData?) {
        value ?: return
        adapter.submitList(value.operators)
        val view = fragment.view ?: return
        view.findViewById<SeekBar>(R.id.sb_weather_value).apply {
            min = value.min
            max = value.max
            progress = value.value
        }
        view.findViewById<TextView>(R.id.tv_value).text = value.value.toString()
        view.findViewById<TextView>(R.id.tv_value_unit).text = value.unit
    }
}
