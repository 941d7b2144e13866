package com.calverex.smart.camera.base.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.relation.api.AbsRelationService
import com.calverex.smart.camera.base.R
import com.calverex.smart.home.sdk.ThingHomeSdk

/** The theme the camera panels draw in: this app has the one, dark, theme (1). */
object CameraUIThemeUtils {
    @JvmStatic
    fun getCurrentThemeId() = 1

    /** The style of the current theme; theme 0 is the old, light one. */
    @JvmStatic
    fun getCurrentThemeResId() = if (getCurrentThemeId() == 0) R.style.oldCameraTheme else R.style.ipc_CameraPanelTheme
}

/** The user's current home. */
object FamilyManagerUtils {
    @JvmStatic
    fun getCurrentHomeId(): Long = MicroServiceManager.getInstance()
        .findServiceByInterface<AbsRelationService>(AbsRelationService::class.java.name)?.currentGid ?: 0L
}

object StatusBarCompat {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}

/** The camera panels' routes: a web page, and the camera's pictures and videos saved on the phone. */
object UrlRouterUtils {
    @JvmStatic
    fun gotoH5(url: String?) {
        UrlRouter.execute(UrlRouter.makeBuilder(MicroContext.getApplication(), "thingweb").putExtras(Bundle().apply { putString("Uri", url) }))
    }

    @JvmStatic
    fun gotoLocalVideoPhoto(context: Context, devId: String?, themeId: Int) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "camera_local_video_photo").putExtras(Bundle().apply {
            putString("extra_camera_uuid", devId)
            putInt("theme", themeId)
        }))
    }
}

object DeviceInfoUtils {
    /** Whether the camera is a channel of a network video recorder (its gateway's category "nvr"). */
    @JvmStatic
    fun isNvrSubDevice(devId: String?): Boolean {
        val device = devId?.let { ThingHomeSdk.getDataInstance().getDeviceBean(it) } ?: return false
        val parent = device.parentDevId?.let { ThingHomeSdk.getDataInstance().getDeviceBean(it) } ?: return false
        return parent.category == "nvr"
    }
}
