/*
 * Shows a datapoint's options as checkable rows in a RecyclerView and reports taps to the caller
 * through the constructor callback. ListAdapter compares each submitted list with OptionDiff, so a
 * row keeps its identity by datapoint key and is rebound only when its compared content changes.
 * Each bind rebuilds the row's label, check state and click listener from the item at that
 * position.
 */
package com.calverex.smart.scene.device.datapoint.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.device.R
import com.calverex.smart.scene.model.device.OtherTypeData

/**
 * The options of a datapoint, the checked one marked (a calculation item also says "Duration").
 * A tap hands on the option's key, and whether it is a calculation item (its duration is set on
 * the next screen).
 */
class OtherDatapointAdapter(private val onOptionClick: (datapointKey: String, isShowCalItem: Boolean) -> Unit) :
    ListAdapter<OtherTypeData, OtherDatapointAdapter.OptionHolder>(OptionDiff) {

    class OptionHolder(val option: CheckedTextView) : RecyclerView.ViewHolder(option)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.device_other_datapoint_item, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val item = getItem(position)
        /**
         * The duration word is included only when virtualItem is exactly true; null or false gives
         * null here, which listOfNotNull then drops.
         */
        val duration = holder.option.context.getString(R.string.thing_scene_dp_duration).takeIf { item.virtualItem == true }
        /**
         * Non-null parts are joined with single spaces; for example option "Open", the duration
         * string and durationText "10s" give three words, and when the option text is null the
         * datapoint key stands in for it.
         */
        holder.option.text = listOfNotNull(item.datapointOption ?: item.datapointKey, duration, item.durationText).joinToString(" ")
        holder.option.isChecked = item.checked
        holder.option.setOnClickListener { onOptionClick(item.datapointKey, item.virtualItem == true) }
    }

    private object OptionDiff : DiffUtil.ItemCallback<OtherTypeData>() {
        /**
         * Identity is the datapoint key alone, so items with equal keys count as the same row.
         */
        override fun areItemsTheSame(oldItem: OtherTypeData, newItem: OtherTypeData) = oldItem.datapointKey == newItem.datapointKey

        /**
         * Only the checked state, the option text and the duration text count as content;
         * virtualItem and the key are not compared.
         */
        override fun areContentsTheSame(oldItem: OtherTypeData, newItem: OtherTypeData) =
            oldItem.checked == newItem.checked && oldItem.datapointOption == newItem.datapointOption && oldItem.durationText == newItem.durationText
    }
}
