package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fetches the home's security switch; the detail page is handed it, nothing calls it yet.
 */
class RefreshSecuritySwitchUseCase(
    private val repository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
