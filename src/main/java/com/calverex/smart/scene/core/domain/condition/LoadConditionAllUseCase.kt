package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.repository.api.ConditionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All condition kinds a home offers; the detail page is handed it, nothing calls it yet.
 */
class LoadConditionAllUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
