/*
 * Fetches the selectable city list from the condition repository on the IO dispatcher and returns
 * it as a Result.
 */
package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.model.condition.LocationCity
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ConditionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads the cities a weather condition can choose.
 */
class LoadCityListUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Unit): Result<List<LocationCity>> = withContext(ioDispatcher) {
        try {
            // A failed fetch yields Error rather than throwing; an empty list still counts as
            // Success.
            Result.Success(repository.getCityList())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
