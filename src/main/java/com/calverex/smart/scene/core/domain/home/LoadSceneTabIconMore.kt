package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Tells the tab's "more" icon to update whenever either list of the home turns empty or non-empty
 * (the icon offers sorting only for a non-empty list).
 */
class LoadSceneTabIconMore(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(relationId: Long): Flow<Result<Boolean>> =
        combine(
            sceneRepository.getNormalSceneList(relationId, SceneType.SCENE_TYPE_MANUAL.type),
            sceneRepository.getNormalSceneList(relationId, SceneType.SCENE_TYPE_AUTOMATION.type),
        ) { manual, automation -> manual.isEmpty() to automation.isEmpty() }
            .distinctUntilChanged()
            .map<Pair<Boolean, Boolean>, Result<Boolean>> { Result.Success(true) }
            .flowOn(ioDispatcher)
}
