package com.calverex.smart.scene.device.choose

import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.device.databinding.DeviceChooseItemBinding
import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.constant.DeviceType
import com.calverex.smart.scene.model.device.DeviceChooseItem

/**
 * A device or group row; a tap hands its id, kind and what it is chosen for to the page.
 */
class DeviceChooseViewHolder(
    private val binding: DeviceChooseItemBinding,
    private val launchDatapoint: (bizSceneType: String, deviceType: DeviceType, biz: DeviceChooseType) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun binding(item: DeviceChooseItem) {
        binding.tvDeviceName.text = item.name
        binding.root.setOnClickListener { launchDatapoint(item.uiId, item.deviceType, item.type) }
    }
}
