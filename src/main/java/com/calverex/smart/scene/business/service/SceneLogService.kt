package com.calverex.smart.scene.business.service

import android.app.Activity
import com.calverex.smart.api.service.MicroService

/** The scene log module's entry: the home's scene run log. */
abstract class SceneLogService : MicroService() {
    abstract fun goSceneLogActivity(activity: Activity)
}
