/*
 * Combines the home's two cached list flows, manual then automation, into one flow of their
 * concatenation, on the I/O dispatcher.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * The home's cached tap-to-run scenes followed by its automations, updated as the cache changes.
 */
class LoadSceneAllListUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * combine emits nothing until both lists have arrived. After that, a change in either one
     * re-emits with the latest of the other; for example, 3 manual scenes and 2 automations give 5
     * scenes, manual first.
     */
    operator fun invoke(relationId: Long): Flow<List<NormalScene>> = combine(
        sceneRepository.getNormalSceneList(relationId, SceneType.SCENE_TYPE_MANUAL.type),
        sceneRepository.getNormalSceneList(relationId, SceneType.SCENE_TYPE_AUTOMATION.type),
    ) { manuals, automations -> manuals + automations }.flowOn(ioDispatcher)
}
