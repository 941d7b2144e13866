package com.calverex.device.base.info

import android.content.Context
import android.os.Bundle
import com.calverex.device.base.info.api.AbsDevEditService
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel

/** Opens the detail page of a device or group through the router ("panelMore"). */
class DevEditServiceImpl : AbsDevEditService() {
    override fun gotoDeviceEditPage(context: Context, devId: String, panelName: String?) =
        open(context, Bundle().apply { putString(DeviceDetailViewModel.EXTRA_DEV_ID, devId) }, panelName)

    override fun gotoGroupEditPage(context: Context, groupId: Long, panelName: String?) =
        open(context, Bundle().apply { putLong(DeviceDetailViewModel.EXTRA_GROUP_ID, groupId) }, panelName)

    private fun open(context: Context, bundle: Bundle, panelName: String?) {
        bundle.putString(DeviceDetailViewModel.EXTRA_PANEL_NAME, panelName)
        UrlRouter.execute(UrlRouter.makeBuilder(context, DevDetailModuleApp.ROUTE_PANEL_MORE, bundle))
    }
}
