package com.calverex.smart.scene.business.service

import android.content.Context
import com.calverex.smart.api.service.MicroService

/**
 * The scene construct module's entry points that other scene screens call: creating a scene from
 * the guide and opening a scene's detail (editor).
 */
abstract class SceneConstructService : MicroService() {
    abstract fun launchConstructGuideActivity(context: Context)

    abstract fun launchSceneDetailActivity(context: Context, sceneId: String?)
}
