/*
 * Opens the device scenes screen for a device or a group by passing the router bean's deviceId and
 * groupId straight to DeviceScenesActivity.launch with the caller's context.
 */
package com.calverex.smart.scene.home.aircraft

import android.content.Context
import com.calverex.smart.scene.home.device.DeviceScenesActivity
import com.calverex.smart.scene.list.plug.api.home.AbsPlugSceneHomeRouterService
import com.calverex.smart.scene.list.plug.api.home.bean.DeviceScenesRouter

/** The scene page's own screens, used when no plug-in is registered. */
class DefaultPlugSceneHomeRouterServiceImpl : AbsPlugSceneHomeRouterService() {
    override fun launchDeviceScenesActivity(context: Context, param: DeviceScenesRouter) {
        DeviceScenesActivity.launch(context, param.deviceId, param.groupId)
    }
}
