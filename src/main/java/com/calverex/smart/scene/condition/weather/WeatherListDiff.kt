package com.calverex.smart.scene.condition.weather

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same weather kind when their sub-ids match.
 */
object WeatherListDiff : DiffUtil.ItemCallback<WeatherListData>() {
    override fun areItemsTheSame(oldItem: WeatherListData, newItem: WeatherListData) = oldItem.entitySubId == newItem.entitySubId

    override fun areContentsTheSame(oldItem: WeatherListData, newItem: WeatherListData) = oldItem == newItem
}
