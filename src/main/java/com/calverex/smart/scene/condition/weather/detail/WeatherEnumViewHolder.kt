/*
 * Binds one weather-condition option to a list cell: it shows the option name and a custom info
 * view with a checkbox icon, plus, when the option is checked, text from timerFormat built from
 * the sun timer and subtype. Tapping the cell passes the option's subtype string to the checkType
 * callback and then reports the click to Sensors analytics.
 */
package com.calverex.smart.scene.condition.weather.detail

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.databinding.WeatherCustomViewLayoutBinding
import com.calverex.smart.scene.condition.databinding.WeatherEnumItemBinding
import com.calverex.smart.scene.model.condition.WeatherEnumData

/**
 * 气象状况 UI声明组件
 */
class WeatherEnumViewHolder(
    private val binding: WeatherEnumItemBinding,
    private val checkType: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun binding(weatherData: WeatherEnumData, itemCount: Int) {
        binding.cellWeatherEnum.apply {
            setTitle(weatherData.weatherName)
            // 4: custom info view
            setInfoType(4)
            // A new custom view is inflated on every bind and set on the cell, so a recycled cell
            // never keeps the previous option's checkbox or message.
            val contentBinding = WeatherCustomViewLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            setInfoCustomView(contentBinding.root)
            contentBinding.ivCheckStatus.setImageResource(if (weatherData.checked) R.drawable.scene_ic_checkbox_checked else R.drawable.scene_ic_checkbox_uncheck)
            contentBinding.tvMessage.text = if (weatherData.checked) timerFormat(
                context,
                weatherData.sunTimer,
                weatherData.weatherSubType
            ) else ""
            setOnClickListener {
                checkType(weatherData.weatherSubType)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}
