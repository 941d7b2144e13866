package com.calverex.smart.scene.business.service

import androidx.lifecycle.LifecycleOwner
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.business.interfaces.SceneListViewExposureApi

/** The recommendation module's exposure reporting of the scene lists. */
abstract class SceneRecommendExposureService : MicroService() {
    abstract fun obtainSceneRecommendExposureApi(owner: LifecycleOwner): SceneListViewExposureApi?
}
