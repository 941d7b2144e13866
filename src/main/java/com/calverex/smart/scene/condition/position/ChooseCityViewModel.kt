/*
 * Builds the city list for ChooseCityActivity. It asks for the city at the home's coordinates,
 * loads all cities, converts both to CustomCityEntity and publishes them through cityList with the
 * located city first. Each loadCityList call replaces the whole list once both lookups have
 * returned.
 */
package com.calverex.smart.scene.condition.position

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.condition.LoadCityListUseCase
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase
import com.calverex.smart.scene.model.condition.LocationCity
import com.calverex.smart.scene.model.result.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The city picker of a weather condition: the city at the home's position first, then every city
 * by its index letter.
 */
@HiltViewModel
class ChooseCityViewModel @Inject constructor(
    private val locateCityByCoordinateUseCase: LocateCityByCoordinateUseCase,
    private val loadCityListUseCase: LoadCityListUseCase,
    private val familySettingUseCase: FamilySettingUseCase,
    private val context: Context,
) : ViewModel() {
    private val _cityList = MutableStateFlow<List<CustomCityEntity>>(emptyList())
    val cityList: StateFlow<List<CustomCityEntity>> = _cityList

    fun loadCityList() {
        viewModelScope.launch {
            // RelationUtil supplies the home's position as a longitude and latitude pair; a null
            // result leaves the located entry out.
            val located = locateCityByCoordinateUseCase(RelationUtil.homeLon to RelationUtil.homeLat).data
            // Missing data gives an empty list. Cities are ordered by section, then by pinYin
            // within a section; the located city is added afterwards, so it is not sorted among
            // them.
            val cities = loadCityListUseCase(Unit).data.orEmpty().map { toEntity(it, it.pinyin) }
                .sortedWith(compareBy({ it.section }, { it.pinYin }))
            // listOfNotNull drops the located entry when no city came back, so the list then
            // starts with the sorted cities.
            _cityList.value = listOfNotNull(located?.let { toEntity(it, POSITIONING_PINYIN) }) + cities
        }
    }

    /**
     * Copies the id, name and coordinates. The pinyin is passed in so that the located city can
     * get POSITIONING_PINYIN instead of its own.
     */
    private fun toEntity(from: LocationCity, pinyin: String?) = CustomCityEntity().apply {
        cityId = from.cityId
        city = from.city
        this.pinyin = pinyin
        lon = from.lon
        lat = from.lat
    }

    private companion object {
        /** The pinyin that files a city under the positioning address. */
        const val POSITIONING_PINYIN = "-"
    }
}
