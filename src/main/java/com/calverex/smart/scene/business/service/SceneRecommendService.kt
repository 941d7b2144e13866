package com.calverex.smart.scene.business.service

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.business.ISceneHomePageExt

/** The recommendation module's part in the scene lists: rows it adds under a list. */
abstract class SceneRecommendService : MicroService() {
    abstract fun provideSceneHomePageImpl(): ISceneHomePageExt?
}
