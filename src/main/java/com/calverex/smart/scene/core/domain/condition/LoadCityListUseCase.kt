package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.repository.api.ConditionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the cities a weather condition can choose; the view model is handed it, nothing calls it yet.
 */
class LoadCityListUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
