package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.repository.api.ConditionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The condition kinds the add-condition sheet lists; the detail page is handed it, nothing calls it yet.
 */
class LoadConditionItemUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
