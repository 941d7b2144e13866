package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Tells that the edited scene changed in the cloud; the detail page is handed it, nothing calls it yet.
 */
class LoadSceneChangeUseCase(
    private val repository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
