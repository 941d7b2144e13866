package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Writes the effect scope (status conditions and their match); the detail page is handed it, nothing calls it yet.
 */
class UpdateSceneEffectScopeUseCase(
    private val repository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
