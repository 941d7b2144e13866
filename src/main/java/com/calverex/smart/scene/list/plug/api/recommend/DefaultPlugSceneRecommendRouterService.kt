package com.calverex.smart.scene.list.plug.api.recommend

import com.calverex.smart.api.service.MicroService

/** A plug-in for the recommendation screens, registered under this class. */
abstract class DefaultPlugSceneRecommendRouterService : MicroService(), IPlugSceneRecommendRouter
