package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The weather condition at an index of the edited scene's conditions, or of its status conditions
 * for a status genre; null when there is none there.
 */
class LoadEditWeatherDetailUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Pair<Int, Int>): SceneCondition? {
        val conditions = if (param.second == CONDITION_STYLE_TRIGGER) {
            editSceneRepository.editScene.value?.conditions
        } else {
            editSceneRepository.editStatusConditions.value?.conditions
        }
        return conditions?.getOrNull(param.first)?.takeIf { it.entityType in WEATHER_ENTITY_TYPES }
    }

    private companion object {
        val WEATHER_ENTITY_TYPES = listOf(3, 16)
    }
}
