package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.repository.api.ConditionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Finds the city at a coordinate for a weather or effective-period condition; the view model is handed it, nothing calls it yet.
 */
class LocateCityByCoordinateUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
