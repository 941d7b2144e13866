/*
 * Filters the home's cached automation list through the matching extension defined in
 * LoadNormalManualSelectListUseCase.kt. Every list the cache emits is filtered again, with the
 * work on the I/O dispatcher.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The home's cached automations that match the chosen filter (see LoadNormalManualSelectListUseCase). */
class LoadNormalAutomationSelectListUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * A null filter passes each list through unchanged. Otherwise the room ids, the category keys
     * and the no-room flag decide which scenes stay.
     */
    operator fun invoke(param: Pair<Long, DeviceSearchConditionsBean?>): Flow<List<NormalScene>> =
        sceneRepository.getNormalSceneList(param.first, SceneType.SCENE_TYPE_AUTOMATION.type)
            .map { it.matching(param.second) }
            .flowOn(ioDispatcher)
}
