/*
 * Draws one comparison operator row. valueStatusMap turns the operator key into label text, and
 * the selected flag switches both the text color and the highlighted background. Tapping the row
 * hands the key to checkOperator and logs the click to Sensors analytics.
 */
package com.calverex.smart.scene.condition.weather.detail

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.business.extensions.valueStatusMap
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.databinding.WeatherValueItemBinding

/**
 * 数值比较符 UI声明组件
 */
class WeatherValueViewHolder(
    private val binding: WeatherValueItemBinding,
    private val checkOperator: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun binding(valueData: Pair<String,Boolean>) {
        val statusKey = valueData.first
        val checked = valueData.second
        binding.root.setOnClickListener {
            checkOperator(statusKey)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // If valueStatusMap has no entry for the key, let yields null and the label is left empty.
        binding.tvValueStatus.text = valueStatusMap[statusKey]?.let { binding.tvValueStatus.context.getString(it) }
        binding.tvValueStatus.setTextColor(ContextCompat.getColor(binding.tvValueStatus.context,if(checked) R.color.thing_theme_color_m1_n1 else R.color.thing_theme_color_b6_n2))
        // The background is cleared when the row is unchecked because a recycled holder may still
        // carry the checked drawable from an earlier row.
        binding.tvValueStatus.background = if (checked) ContextCompat.getDrawable(binding.root.context, R.drawable.scene_bg_operator_checked) else null
    }
}
