package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The tab the scene page is asked to show (and whether to ask for a rating with it). */
class LoadSceneTabUseCase(
    private val scenePedestalRepository: ScenePedestalRepository<NormalScene>,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(): Flow<Result<Pair<SceneType, Boolean>>> =
        scenePedestalRepository.getSceneTab().map<Pair<SceneType, Boolean>, Result<Pair<SceneType, Boolean>>> { Result.Success(it) }
            .flowOn(ioDispatcher)
}
