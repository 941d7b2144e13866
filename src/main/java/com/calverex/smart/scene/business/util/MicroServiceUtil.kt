package com.calverex.smart.scene.business.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.service.SceneActionService
import com.calverex.smart.scene.business.service.SceneConditionService
import com.calverex.smart.scene.business.service.SceneConstructService
import com.calverex.smart.scene.business.service.SceneDeviceService
import com.calverex.smart.scene.business.service.SceneHomeService
import com.calverex.smart.scene.business.service.SceneLogService
import com.calverex.smart.scene.business.service.SceneRNRouterService
import com.calverex.smart.scene.business.service.SceneRecommendService

/** The scene modules' services, found by their interface. */
object MicroServiceUtil {
    fun getConstructService(): SceneConstructService? =
        MicroContext.findServiceByInterface(SceneConstructService::class.java.name)

    fun getLogService(): SceneLogService? =
        MicroContext.findServiceByInterface(SceneLogService::class.java.name)

    fun getConditionService(): SceneConditionService? =
        MicroContext.findServiceByInterface(SceneConditionService::class.java.name)

    fun getHomeService(): SceneHomeService? =
        MicroContext.findServiceByInterface(SceneHomeService::class.java.name)

    fun getRecommendService(): SceneRecommendService? =
        MicroContext.findServiceByInterface(SceneRecommendService::class.java.name)

    val actionService: SceneActionService?
        get() = MicroContext.findServiceByInterface(SceneActionService::class.java.name)

    val deviceService: SceneDeviceService?
        get() = MicroContext.findServiceByInterface(SceneDeviceService::class.java.name)

    /** The scene module's router for RN pages. */
    val sceneRnRouterService: SceneRNRouterService?
        get() = MicroContext.findServiceByInterface(SceneRNRouterService::class.java.name)

    /** The RN plug-in's router: the scene module's serves it as well. */
    val rnRouterService: SceneRNRouterService?
        get() = sceneRnRouterService
}
