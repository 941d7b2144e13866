package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes an action; the detail page is handed it, nothing calls it yet.
 */
class RemoveActionUseCase(
    private val repository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
