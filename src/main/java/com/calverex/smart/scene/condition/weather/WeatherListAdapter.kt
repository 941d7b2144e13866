/*
 * Turns WeatherListData items into rows of a single view type and computes list changes with
 * WeatherListDiff. Every holder gets the same click callback, which is given the tapped row's sub
 * id and conflict flag.
 */
package com.calverex.smart.scene.condition.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.condition.databinding.WeatherListItemBinding

class WeatherListAdapter(
    private val onWeatherListener: (weatherType: String, isConflict: Boolean) -> Unit
) : ListAdapter<WeatherListData, RecyclerView.ViewHolder>(WeatherListDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = WeatherListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WeatherListViewHolder(binding, onWeatherListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as WeatherListViewHolder).binding(item, itemCount)
    }

}
