package com.calverex.smart.scene.repository.repository

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.repository.api.ExtRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultExtRepository @Inject constructor(
    private val sceneService: ISceneService,
) : ExtRepository {
    override fun isGatewayOnline(gatewayId: String): Boolean =
        ThingHomeSdk.getDataInstance().getDeviceBean(gatewayId)?.isOnline == true
}
