package com.calverex.smart.scene.core.domain.extension

import com.calverex.smart.scene.repository.api.ConditionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Finds a city by its id for the effective period; the view model is handed it, nothing calls it yet.
 */
class LocateCityByCityIdUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
