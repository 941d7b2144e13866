package com.calverex.smart.device_detail.utils

import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.sdk.bean.DeviceBean

/** Analytics of the device detail page's functions. */
object StatUtil {
    /** Records that the user opened [function] for the page's device or group. */
    fun setSubFunctionEvent(function: String, viewModel: DeviceDetailViewModel, deviceBean: DeviceBean?) {
        val params = mutableMapOf("function" to function)
        if (viewModel.mIsGroup) params["groupId"] = viewModel.mGroupId.toString()
        deviceBean?.let { params["devId"] = it.devId; params["pid"] = it.productId.orEmpty() }
        viewModel.statService?.event("device_detail_sub_function", params)
    }
}
