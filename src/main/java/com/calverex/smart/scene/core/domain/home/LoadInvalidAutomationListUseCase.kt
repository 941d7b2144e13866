/*
 * Wraps a one-shot repository query for the home's invalid automations in a Flow that emits a
 * single list. Failures are logged and swallowed, and the query runs on the I/O dispatcher.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The home's automation scenes that can no longer run; a failure to load them reads as none.
 */
class LoadInvalidAutomationListUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(relationId: Long): Flow<List<NormalScene>> = flow {
        // Emits once and completes, so unlike the cached-list flows it does not follow later
        // changes.
        emit(sceneRepository.getInvalidSceneList(relationId, SceneType.SCENE_TYPE_AUTOMATION.type))
    }.catch {
        L.e("LoadInvalidAutomationListUseCase", it.message)
        emit(emptyList())
    }.flowOn(ioDispatcher)
}
