package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * An automation was switched elsewhere (another phone, the cloud): the cached list takes the
 * cloud's state (relation id, scene id, enabled).
 */
class SwitchDbAutomationUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Triple<Long, String, Boolean>) = withContext(ioDispatcher) {
        sceneRepository.refreshNormalList(param.first)
    }

    /** In the current home. */
    suspend fun runSwitchDbAutomation(sceneId: String, enable: Boolean) =
        invoke(Triple(RelationUtil.currentRelationId, sceneId, enable))
}
