/*
 * Lists the states of a weather kind, matching rows by sub-type so that checking a state refreshes
 * rows in place, and hands each view holder the tap callback.
 */
package com.calverex.smart.scene.condition.weather.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.calverex.smart.scene.condition.databinding.WeatherEnumItemBinding
import com.calverex.smart.scene.model.condition.WeatherEnumData

/** The states of a weather kind; a tap reports the row's sub-type. */
class WeatherEnumAdapter(
    private val checkType: (String) -> Unit
) : ListAdapter<WeatherEnumData, WeatherEnumViewHolder>(WeatherEnumDataDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WeatherEnumViewHolder(WeatherEnumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), checkType)

    override fun onBindViewHolder(holder: WeatherEnumViewHolder, position: Int) {
        // getItem reads from the latest submitted list, and the holder also receives the total row
        // count.
        holder.binding(getItem(position), itemCount)
    }
}
