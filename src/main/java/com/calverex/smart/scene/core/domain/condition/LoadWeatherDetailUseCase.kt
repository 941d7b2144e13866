package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.model.condition.WeatherData
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ConditionRepository
import com.calverex.smart.scene.repository.util.RelationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One kind of weather of the current home (by its sub-id) and what a condition of the genre
 * compares on it.
 */
class LoadWeatherDetailUseCase(
    private val conditionRepository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<String, Int>): Result<WeatherData> = withContext(ioDispatcher) {
        try {
            conditionRepository.getWeatherList(RelationUtil.relationId, param.second)
                .firstOrNull { it.entitySubId == param.first }?.let { Result.Success(it) }
                ?: Result.Error(Exception("no weather kind ${param.first}"))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
