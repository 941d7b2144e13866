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

/** The scenes that the filter's rooms (or "no room") and categories keep; no filter keeps them all. */
internal fun List<NormalScene>.matching(conditions: DeviceSearchConditionsBean?): List<NormalScene> =
    if (conditions == null) this
    else NormalSceneSelectionsFilter.executeSelect(this, conditions.roomIds, conditions.categoryIds.keys.toList(), conditions.noRoomFilter)
