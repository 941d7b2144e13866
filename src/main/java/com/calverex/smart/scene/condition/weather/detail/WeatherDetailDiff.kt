package com.calverex.smart.scene.condition.weather.detail

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.condition.WeatherEnumData

/** Operator rows are the same when their keys match. */
object WeatherValueDataDiff : DiffUtil.ItemCallback<Pair<String, Boolean>>() {
    override fun areItemsTheSame(oldItem: Pair<String, Boolean>, newItem: Pair<String, Boolean>) = oldItem.first == newItem.first

    override fun areContentsTheSame(oldItem: Pair<String, Boolean>, newItem: Pair<String, Boolean>) = oldItem == newItem
}

/** State rows are the same when their sub-types match. */
object WeatherEnumDataDiff : DiffUtil.ItemCallback<WeatherEnumData>() {
    override fun areItemsTheSame(oldItem: WeatherEnumData, newItem: WeatherEnumData) = oldItem.weatherSubType == newItem.weatherSubType

    override fun areContentsTheSame(oldItem: WeatherEnumData, newItem: WeatherEnumData) = oldItem == newItem
}
