package com.calverex.smart.scene.business.service

import android.content.Context
import com.calverex.smart.api.service.MicroService

/** The scene log module's entry: the home's scene run log, and one run's detail (logId: its event). */
abstract class SceneLogService : MicroService() {
    abstract fun goSceneLogActivity(context: Context)

    abstract fun launchLogDetail(context: Context, logId: String)
}
