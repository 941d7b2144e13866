package com.calverex.smart.scene.condition.weather

import androidx.lifecycle.ViewModel
import com.calverex.smart.scene.core.domain.condition.LoadWeatherListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.model.result.getData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The weather kinds a new condition of the edited scene can watch, each marked when the scene
 * already watches it in a way a second condition would contradict.
 */
class WeatherListViewModel @Inject constructor(
    private val loadWeatherListUseCase: LoadWeatherListUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
) : ViewModel() {
    internal val _weatherList = MutableStateFlow<List<WeatherListData>>(emptyList())
    val weatherList: StateFlow<List<WeatherListData>> = _weatherList

    /**
     * Loads the kinds once, then follows the edited scene until the caller's scope ends.
     */
    suspend fun loadWeatherListData(conditionGenre: Int) {
        val filterData = loadWeatherListUseCase(conditionGenre).getData().orEmpty()
        loadEditSceneUseCase(Unit).collect(WeatherListDataCollector(this, filterData))
    }
}
