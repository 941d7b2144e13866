package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Tells the scene name's change; the detail page is handed it, nothing calls it yet.
 */
class NameUpdateEventUserCase(
    private val repository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
