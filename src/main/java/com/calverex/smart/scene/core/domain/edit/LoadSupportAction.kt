package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.ActionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The action kinds a home offers; the detail page is handed it, nothing calls it yet.
 */
class LoadSupportAction(
    private val repository: ActionRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
