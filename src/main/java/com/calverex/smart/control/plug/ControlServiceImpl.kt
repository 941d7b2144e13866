package com.calverex.smart.control.plug

import android.content.Context
import com.calverex.smart.control.activity.PanelSmartSwitchDetailActivity
import com.calverex.smart.control.plug.api.IPluginControlService
import com.calverex.smart.home.sdk.PlatformStore

/** Multi-control of switch devices: a device with a switch datapoint (bool) has it. */
class ControlServiceImpl : IPluginControlService() {
    override fun isDeviceSupportMultiControl(devId: String): Boolean =
        PlatformStore.get().getDeviceBean(devId)?.schemaMap?.values?.any { it.schemaType == "bool" } == true

    override fun gotoMultiControl(context: Context, devId: String) = PanelSmartSwitchDetailActivity.start(context, devId)
}
