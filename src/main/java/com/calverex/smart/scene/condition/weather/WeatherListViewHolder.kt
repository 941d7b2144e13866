/*
 * Draws one weather row and routes taps to the adapter's callback.
 */
package com.calverex.smart.scene.condition.weather

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.databinding.WeatherListItemBinding

class WeatherListViewHolder(
    private val binding: WeatherListItemBinding,
    private val onWeatherListener: (weatherType: String, isConflict: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root){

    fun binding(data: WeatherListData, itemCount: Int) {
        // The listener is replaced on every bind, so a recycled view reports the data it currently
        // shows.
        binding.root.setOnClickListener {
            onWeatherListener.invoke(data.entitySubId, data.isConflict)
        }
        binding.cellWeatherList.let {
            it.setTitle(data.weatherTypeName)
            // Both branches set the alpha and the arrow, because recycled views would otherwise
            // keep a conflicting row's faded title and attention icon.
            if (data.isConflict) {
                it.titleView?.alpha = 0.4f
                it.setArrowImage(R.drawable.scene_ic_attention)
            } else {
                it.setArrowImage(R.drawable.thing_common_cell_ic_arrow_24dp, ContextCompat.getColor(it.context, R.color.thing_theme_color_b6_n6))
                it.titleView?.alpha = 1f
            }
        }
    }

}
