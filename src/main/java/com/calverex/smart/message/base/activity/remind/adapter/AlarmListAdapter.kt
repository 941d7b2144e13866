/*
 * Lists WarnDeviceConfig entries as checkbox rows. setData swaps in the whole list and redraws
 * every row. A tap flips the selected flag on the config object itself, so the list handed to
 * setData sees the change directly, and then redraws just that row.
 */
package com.calverex.smart.message.base.activity.remind.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.personal.core.bean.WarnDeviceConfig

class AlarmListAdapter : RecyclerView.Adapter<AlarmListAdapter.AlarmDeviceListViewHolder>() {
    private var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var list: List<WarnDeviceConfig> = ArrayList()

    fun setData(list: List<WarnDeviceConfig>) {
        // The caller's list is stored by reference and not copied.
        this.list = list
        // No diffing is done, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmDeviceListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.personal_item_alarm,
            parent, false
        )
        return AlarmDeviceListViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlarmDeviceListViewHolder, position: Int) {
        val config = list[position]
        holder.tvTitle.text = config.configName
        // The icon is the only view that reflects the selection. For example, selected true shows
        // the checked drawable.
        holder.iconView.setImageResource(
            if (config.selected) R.drawable.personal_ic_checkbox_checked
            else R.drawable.personal_ic_checkbox_uncheck
        )
        // Tapping a row toggles its selection state
        holder.itemView.setOnClickListener {
            config.selected = !config.selected
            // Rebinding this row swaps the checkbox icon to match the flipped flag.
            notifyItemChanged(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount() = list.size

    fun setOnItemClickListener(onItemClickListener: ((Int) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    class AlarmDeviceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iconView)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
