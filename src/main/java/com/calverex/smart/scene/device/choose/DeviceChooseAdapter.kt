/*
 * Shows DeviceChooseItem rows in a RecyclerView, computing list changes with DeviceChooseDiff.
 * Each row's DeviceChooseViewHolder receives the launchDatapoint callback, so the holder can
 * report a scene type string, device type and choose type back to the adapter's owner.
 */
package com.calverex.smart.scene.device.choose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.device.databinding.DeviceChooseItemBinding
import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.constant.DeviceType
import com.calverex.smart.scene.model.device.DeviceChooseItem

class DeviceChooseAdapter(private val launchDatapoint: (bizSceneType: String, deviceType: DeviceType, biz: DeviceChooseType) -> Unit)
    : ListAdapter<DeviceChooseItem, RecyclerView.ViewHolder>(DeviceChooseDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DeviceChooseItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return DeviceChooseViewHolder(binding, launchDatapoint)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates DeviceChooseViewHolder.
        val item = getItem(position)
        (holder as DeviceChooseViewHolder).binding(item)
    }

}
