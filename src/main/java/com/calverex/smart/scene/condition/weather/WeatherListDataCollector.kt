/*
 * Builds the weather rows each time the scene flow emits and pushes them into the view model's
 * _weatherList. Every entry of filterData becomes one row, in the same order.
 */
package com.calverex.smart.scene.condition.weather

import com.calverex.smart.scene.business.extensions.judgeEntityTypeIsConflict
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.WeatherData
import com.calverex.smart.scene.model.constant.ConditionMatch
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.getData
import kotlinx.coroutines.flow.FlowCollector

class WeatherListDataCollector(
    private val model: WeatherListViewModel,
    private val filterData: List<WeatherData>
) : FlowCollector<Result<out NormalScene>> {

    override suspend fun emit(value: Result<out NormalScene>) {
        // A Result with no data emits nothing, so the current list stays unchanged.
        value.getData()?.let {
            model._weatherList.emit(filterData.map { weatherData ->
                WeatherListData(
                    entitySubId = weatherData.entitySubId,
                    weatherTypeName = weatherData.entityName,
                    isConflict = ConditionMatch.getByValue(it.matchType) == ConditionMatch.MATCH_TYPE_AND
                            && judgeEntityTypeIsConflict(
                        entitySubId = weatherData.entitySubId,
                        conditions = it.conditions
                    )
                )
            })
        }
    }

}
