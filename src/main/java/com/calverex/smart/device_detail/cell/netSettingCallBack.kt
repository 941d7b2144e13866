/*
 * Receives the outcome of the network settings page and only logs it, under the cell's tag, with
 * the cell's device id and whether anything changed.
 */
package com.calverex.smart.device_detail.cell

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.device.net.usecase.api.service.AbsNetSettingService

/** Hears the network settings page opened from [cell]. */
class netSettingCallBack(private val cell: NetSettingArcherCell) : AbsNetSettingService.NetSettingCallback {
    override fun onResult(changed: Boolean) {
        L.i(cell.TAG, "network settings of ${cell.viewModel.mDevId} changed: $changed")
    }
}
