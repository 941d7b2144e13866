package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The scene as the cloud has it; the gateway-less detail page is handed it, nothing calls it yet.
 */
class LoadSceneDetailFromNetUseCase(
    private val repository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
