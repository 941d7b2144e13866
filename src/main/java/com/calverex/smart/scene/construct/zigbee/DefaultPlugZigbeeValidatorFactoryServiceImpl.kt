package com.calverex.smart.scene.construct.zigbee

import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase
import com.calverex.smart.scene.edit.plug.api.zigbee.AbsPlugZigbeeValidatorFactoryService
import com.calverex.smart.scene.edit.plug.api.zigbee.ZigbeeLocalSceneValidator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The module's validator of local Zigbee scenes, used when no plug-in is registered: the scene's
 * gateways must be online (ValidateSceneUseCase of the app's Hilt component).
 */
class DefaultPlugZigbeeValidatorFactoryServiceImpl : AbsPlugZigbeeValidatorFactoryService() {

    override fun createLocalSceneValidator(): ZigbeeLocalSceneValidator {
        val validateUC = EntryPointAccessors.fromApplication(
            MicroContext.getApplication(), ZigbeeLocalSceneValidateUCEntryPoint::class.java
        ).validateUC
        return ZigbeeLocalSceneValidator { validateUC(it) }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ZigbeeLocalSceneValidateUCEntryPoint {
        val validateUC: ValidateSceneUseCase
    }
}
