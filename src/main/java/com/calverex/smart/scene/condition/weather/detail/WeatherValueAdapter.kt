/*
 * Lists the comparison operators as pairs of an operator key and a selected flag, and compares
 * lists with WeatherValueDataDiff when a new list is submitted. Each row gets a
 * WeatherValueViewHolder that holds the checkOperator callback, and the callback receives the key
 * of the tapped operator.
 */
package com.calverex.smart.scene.condition.weather.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.condition.databinding.WeatherValueItemBinding

/**
 * 数值比较符 Adapter
 */
class WeatherValueAdapter(
    private val checkOperator: (String) -> Unit
) : ListAdapter<Pair<String,Boolean>, RecyclerView.ViewHolder>(WeatherValueDataDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = WeatherValueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeatherValueViewHolder(view, checkOperator)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as WeatherValueViewHolder).binding(item)
    }

}
