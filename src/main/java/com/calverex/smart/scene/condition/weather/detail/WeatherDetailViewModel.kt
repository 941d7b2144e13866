package com.calverex.smart.scene.condition.weather.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.extensions.valueStatusMap
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase
import com.calverex.smart.scene.core.domain.condition.LoadWeatherDetailUseCase
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditStatusConditionUseCase
import com.calverex.smart.scene.model.condition.ConditionExtraInfo
import com.calverex.smart.scene.model.condition.LocationCity
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.condition.WeatherEnumData
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A weather condition of the edited scene: the city it watches, and the state or the compared
 * value of one kind of weather; saved as a trigger or a status condition.
 */
class WeatherDetailViewModel @Inject constructor(
    private val locateCityByCoordinateUseCase: LocateCityByCoordinateUseCase,
    private val loadWeatherDetailUseCase: LoadWeatherDetailUseCase,
    private val loadEditWeatherDetailUseCase: LoadEditWeatherDetailUseCase,
    private val updateEditConditionUseCase: UpdateEditConditionUseCase,
    private val updateEditStatusConditionUseCase: UpdateEditStatusConditionUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val loadEditStatusConditionsUseCase: LoadEditStatusConditionsUseCase,
    private val familySettingUseCase: FamilySettingUseCase,
) : ViewModel() {
    private val _weatherData = MutableStateFlow<WeatherDetailData?>(null)
    val weatherData: StateFlow<WeatherDetailData?> = _weatherData

    private val _city = MutableStateFlow<LocationCity?>(null)
    val city: StateFlow<LocationCity?> = _city

    private var conditionGenre = CONDITION_STYLE_TRIGGER
    private var editIndex: Int? = null

    /**
     * Loads the kind and, for an index (of the scene's conditions or, by genre, its status
     * conditions) holding a weather condition, that condition; a new one watches the home's city.
     */
    fun loadWeatherDetail(weatherType: String, conditionGenre: Int, index: Int? = null) {
        this.conditionGenre = conditionGenre
        viewModelScope.launch {
            val weather = loadWeatherDetailUseCase(weatherType to conditionGenre).data ?: return@launch
            val edit = index?.takeIf { it >= 0 }?.let { loadEditWeatherDetailUseCase(it to conditionGenre) }
            editIndex = index.takeIf { edit != null }
            val rule = edit?.expr?.firstOrNull() as? List<*>
            val ruleValue = rule?.getOrNull(2)?.toString()
            val items = weather.enumItems
            _weatherData.value = if (items != null) {
                val checkedKey = ruleValue ?: items.keys.first()
                val sunTimer = ((edit?.extraInfo?.timeWindow ?: 0L) / 60).toInt()
                WeatherDetailData(weatherType, weather.entityName, items.map { (key, name) ->
                    WeatherEnumData(key, name, key == checkedKey, if (key == checkedKey) sunTimer else 0)
                })
            } else {
                val operator = rule?.getOrNull(1)?.toString() ?: ">"
                WeatherDetailData(
                    weatherType, weather.entityName,
                    operators = valueStatusMap.keys.map { it to (it == operator) },
                    value = ruleValue?.toIntOrNull() ?: ((weather.min + weather.max) / 2),
                    min = weather.min, max = weather.max, unit = weather.unit,
                )
            }
            _city.value = edit?.entityId?.let { id ->
                LocationCity().apply { cityId = id.toLongOrNull() ?: 0; city = edit.entityName }
            } ?: locateCityByCoordinateUseCase(RelationUtil.homeLon to RelationUtil.homeLat).data
        }
    }

    fun updateCity(city: LocationCity) {
        _city.value = city
    }

    /** Checks the state of the sub-type alone; it keeps its sunrise or sunset offset. */
    fun checkWeatherType(weatherSubType: String) {
        val data = _weatherData.value ?: return
        _weatherData.value = data.copy(enumList = data.enumList.map { it.copy(checked = it.weatherSubType == weatherSubType) })
    }

    /** The minutes before (negative) or after sunrise or sunset of the checked state. */
    fun updateSunTimer(minutes: Int) {
        val data = _weatherData.value ?: return
        _weatherData.value = data.copy(enumList = data.enumList.map { if (it.checked) it.copy(sunTimer = minutes) else it })
    }

    fun changeValueOperator(operator: String) {
        val data = _weatherData.value ?: return
        _weatherData.value = data.copy(operators = data.operators.map { it.first to (it.first == operator) })
    }

    fun updateTempValue(value: Int) {
        _weatherData.value = _weatherData.value?.copy(value = value)
    }

    /**
     * Adds the condition to the edited scene (or its status conditions), or replaces the one
     * being edited; false while the kind or the city is not known yet.
     */
    fun saveWeatherCondition(): Boolean {
        val data = _weatherData.value ?: return false
        val city = _city.value ?: return false
        val checked = data.enumList.firstOrNull { it.checked }
        val operator = data.operators.firstOrNull { it.second }?.first ?: ">"
        val condition = SceneCondition().apply {
            entityType = WEATHER_ENTITY_TYPE
            entityId = city.cityId.toString()
            entityName = city.city
            entitySubIds = data.weatherType
            expr = listOf(listOf("$" + data.weatherType, if (checked != null) "==" else operator, checked?.weatherSubType ?: data.value))
            exprDisplay = if (checked != null) "${data.weatherName}: ${checked.weatherName}" else
                "${data.weatherName} ${if (operator == "==") "=" else operator} ${data.value}${data.unit}"
            if (checked != null && checked.sunTimer != 0) {
                extraInfo = ConditionExtraInfo(calType = CAL_TYPE_SUN_TIMER, timeWindow = checked.sunTimer * 60L)
            }
        }
        if (conditionGenre == CONDITION_STYLE_TRIGGER) {
            updateEditConditionUseCase(condition to editIndex)
        } else {
            updateEditStatusConditionUseCase(condition to editIndex)
        }
        return true
    }

    private companion object {
        /** The condition type of a weather condition. */
        const val WEATHER_ENTITY_TYPE = 3

        /** The calculation of an offset from sunrise or sunset (its time window, in seconds). */
        const val CAL_TYPE_SUN_TIMER = "sunTimer"
    }
}
