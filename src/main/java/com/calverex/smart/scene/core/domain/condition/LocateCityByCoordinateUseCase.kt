/*
 * Resolves a longitude and latitude pair to a city through the condition repository on the IO
 * dispatcher.
 */
package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.model.condition.LocationCity
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ConditionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Finds the city at a coordinate (longitude, latitude) for a weather or effective-period condition.
 */
class LocateCityByCoordinateUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Double, Double>): Result<LocationCity> = withContext(ioDispatcher) {
        try {
            // A null answer and a thrown Exception both become Error; for (120.1, 30.2) with no
            // match the message reads "no city at (120.1, 30.2)".
            repository.locateCity(param.first, param.second)?.let { Result.Success(it) }
                ?: Result.Error(Exception("no city at $param"))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
