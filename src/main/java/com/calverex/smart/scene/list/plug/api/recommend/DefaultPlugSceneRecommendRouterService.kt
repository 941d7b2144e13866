package com.calverex.smart.scene.list.plug.api.recommend

import com.calverex.smart.api.service.MicroService

/** The recommendation's screens, registered under this class (the recommend module's own unless a plug-in replaces it). */
abstract class DefaultPlugSceneRecommendRouterService : MicroService(), IPlugSceneRecommendRouter
