package com.calverex.smart.scene.core.domain.action

import com.calverex.smart.scene.model.constant.pushTypeArray
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The message push kinds (app push, phone call, SMS) that the edited scene's actions notify with,
 * in the order of its actions.
 */
class LoadPushListUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Unit): List<String> =
        editSceneRepository.editScene.value?.actions.orEmpty()
            .mapNotNull { it.actionExecutor }.filter { it in pushTypeArray }.distinct()
}
