package com.calverex.smart.scene.edit.plug.api.zigbee

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result

/**
 * Checks a scene before it is changed or deleted: Success holds whether it is kept on Zigbee
 * gateways; an Error tells that some of those gateways are offline.
 */
fun interface ZigbeeLocalSceneValidator {
    suspend fun validate(scene: NormalScene): Result<Boolean>
}

/** Makes the validators of local Zigbee scenes. */
interface IPlugZigbeeValidatorFactory {
    fun createLocalSceneValidator(): ZigbeeLocalSceneValidator
}

/** A plug-in for the validators of local Zigbee scenes, registered under this class. */
abstract class AbsPlugZigbeeValidatorFactoryService : MicroService(), IPlugZigbeeValidatorFactory
