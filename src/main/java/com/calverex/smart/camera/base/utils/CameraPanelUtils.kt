package com.calverex.smart.camera.base.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.relation.api.AbsRelationService

/** The theme the camera panels draw in: this app has the one, dark, theme (1). */
object CameraUIThemeUtils {
    @JvmStatic
    fun getCurrentThemeId() = 1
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
