package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The home's cached manual scenes that match the chosen filter (relation id to filter; no filter
 * keeps them all).
 */
class LoadNormalManualSelectListUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Pair<Long, DeviceSearchConditionsBean?>): Flow<List<NormalScene>> =
        sceneRepository.getNormalSceneList(param.first, SceneType.SCENE_TYPE_MANUAL.type)
            .map { it.matching(param.second) }
            .flowOn(ioDispatcher)
}

/**
 * A scene matches the filter's rooms when it is in one of them, or, with "no room" chosen, when it
 * is in none; a filter without rooms keeps every scene.
 */
internal fun List<NormalScene>.matching(conditions: DeviceSearchConditionsBean?): List<NormalScene> {
    if (conditions == null || (conditions.roomIds.isEmpty() && !conditions.noRoomFilter)) return this
    return filter { scene ->
        val rooms = scene.roomIds.orEmpty()
        (conditions.noRoomFilter && rooms.isEmpty()) || rooms.any { it.toString() in conditions.roomIds }
    }
}
