package com.calverex.smart.scene.business.util

import android.app.Activity
import android.content.Intent
import com.calverex.stencil.utils.ActivityUtils

/**
 * Opens the scene screens with the stencil's transitions (the animation type numbers) and closes them.
 */
object SceneActivityUtil {
    fun startActivity(activity: Activity, intent: Intent, animType: Int, finish: Boolean) {
        ActivityUtils.startActivity(activity, intent, animType, finish)
    }

    fun back(activity: Activity, animType: Int) {
        activity.finish()
    }
}
