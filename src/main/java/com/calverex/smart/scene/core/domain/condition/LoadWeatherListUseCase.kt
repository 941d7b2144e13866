/*
 * Fetches the current home's weather kinds for one condition genre on the IO dispatcher and
 * returns them as a Result.
 */
package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.model.condition.WeatherData
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ConditionRepository
import com.calverex.smart.scene.repository.util.RelationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The kinds of weather the current home's conditions of this genre (trigger or status) can watch.
 */
class LoadWeatherListUseCase(
    private val conditionRepository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(conditionGenre: Int): Result<List<WeatherData>> = withContext(ioDispatcher) {
        try {
            // The genre goes unchanged to the repository together with the relation id read now; a
            // thrown Exception turns into Error.
            Result.Success(conditionRepository.getWeatherList(RelationUtil.relationId, conditionGenre))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
