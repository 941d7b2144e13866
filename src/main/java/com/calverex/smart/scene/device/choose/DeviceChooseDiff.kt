package com.calverex.smart.scene.device.choose

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.device.DeviceChooseItem

/**
 * Rows are the same device or group when their ids match.
 */
object DeviceChooseDiff : DiffUtil.ItemCallback<DeviceChooseItem>() {
    override fun areItemsTheSame(oldItem: DeviceChooseItem, newItem: DeviceChooseItem) = oldItem.uiId == newItem.uiId

    override fun areContentsTheSame(oldItem: DeviceChooseItem, newItem: DeviceChooseItem) = oldItem == newItem
}
