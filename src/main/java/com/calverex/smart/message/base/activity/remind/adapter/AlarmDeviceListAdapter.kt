/*
 * Shows warning devices in a ListAdapter. Each row has the device name, a "selected/total" count
 * and an icon loaded from a URL. The Diff callback lets submitList work out which rows changed. A
 * row tap goes to an optional listener with the bound position and item, and is then reported to
 * the Sensors Data tracking helper.
 */
package com.calverex.smart.message.base.activity.remind.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.personal.core.bean.WarnDeviceBean

class AlarmDeviceListAdapter :
    ListAdapter<WarnDeviceBean.WarnDevice, AlarmDeviceListAdapter.AlarmListViewHolder>(Diff) {
    /**
     * Null until setOnItemClickListener is called. While it is null, taps are still tracked but
     * nobody is notified.
     */
    private var onItemClickListener: ((Int, WarnDeviceBean.WarnDevice) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.personal_item_alarm_device,
            parent, false
        )
        return AlarmListViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlarmListViewHolder, position: Int) {
        val item = getItem(position)
        holder.tvTitle.text = item.name
        // For example, selectedNum 2 and totalNum 5 show as "2/5".
        holder.tvSubTitle.text = "${item.selectedNum}/${item.totalNum}"
        // SimpleDraweeView loads the image asynchronously from the URL string.
        holder.iconView.setImageURI(item.iconUrl)
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOnItemClickListener(onItemClickListener: ((Int, WarnDeviceBean.WarnDevice) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    class AlarmListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: SimpleDraweeView = itemView.findViewById(R.id.iconView)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tvSubTitle)
    }

    /**
     * Items count as the same when equals holds, and their contents as the same when the ids
     * match. When both checks return true, DiffUtil leaves that row unchanged.
     */
    private object Diff : DiffUtil.ItemCallback<WarnDeviceBean.WarnDevice>() {
        override fun areItemsTheSame(
            oldItem: WarnDeviceBean.WarnDevice,
            newItem: WarnDeviceBean.WarnDevice
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WarnDeviceBean.WarnDevice,
            newItem: WarnDeviceBean.WarnDevice
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
