/*
 * Drives WeatherDetailViewModel and ChooseCityViewModel with real use cases over the fixture's
 * service and database and one shared edit repository. A weather condition goes through its
 * stages: load city and current data, change operator or value, save it into the edited scene, and
 * reload it by index. Status-style saves land in editStatusConditions rather than the scene's
 * conditions. The city picker test checks the order of the list it builds.
 */
package com.calverex.smart.scene.condition

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.position.ChooseCityViewModel
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel
import com.calverex.smart.scene.core.domain.condition.LoadCityListUseCase
import com.calverex.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase
import com.calverex.smart.scene.core.domain.condition.LoadWeatherDetailUseCase
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditStatusConditionUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_STATUS
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.repository.repository.DefaultFamilySettingRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class WeatherDetailViewModelTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own home fixture and edit
     * repository.
     */
    private val home = SceneTestHome()
    private val io = Dispatchers.IO
    /**
     * All edit use cases share this repository; the asserts read edit.editScene and
     * edit.editStatusConditions directly from it.
     */
    private val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
    private val conditions = DefaultConditionRepository(home.sceneService, home.sceneDb)
    private val familySetting = FamilySettingUseCase(DefaultFamilySettingRepository(home.sceneDb), io)

    /**
     * A new view model is built each time, so a reload by index starts from the saved scene and
     * not from state left in memory.
     */
    private fun viewModel() = WeatherDetailViewModel(
        LocateCityByCoordinateUseCase(conditions, io), LoadWeatherDetailUseCase(conditions, io),
        LoadEditWeatherDetailUseCase(edit, io), UpdateEditConditionUseCase(edit, io),
        UpdateEditStatusConditionUseCase(edit, io), LoadEditSceneUseCase(edit, io),
        LoadEditStatusConditionsUseCase(edit, io), familySetting,
    )

    @Test
    fun comparesATemperatureInTheHomesCityThenEditsIt() {
        // An edited scene is put in place first, since saving appends its condition to it.
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply { name = "Cold" })
        val new = viewModel().apply { loadWeatherDetail("temp", CONDITION_STYLE_TRIGGER) }
        // City and weather data arrive separately; both must be set before operator or value are
        // changed.
        home.awaitMain { new.city.value != null && new.weatherData.value != null }
        // The home lies at 0, 0: London is the nearest city the cloud knows.
        assertEquals("London", new.city.value!!.city)
        new.changeValueOperator("<")
        new.updateTempValue(10)
        // saveWeatherCondition reports success as a Boolean.
        assertEquals(true, new.saveWeatherCondition())
        val saved = edit.editScene.value!!.conditions!!.single()
        assertEquals(listOf(listOf("\$temp", "<", 10)), saved.expr)
        assertEquals("Temperature < 10\u2103", saved.exprDisplay)

        // The trailing 0 loads the condition at index 0, so the operator and value come from the
        // saved expression.
        val editing = viewModel().apply { loadWeatherDetail("temp", CONDITION_STYLE_TRIGGER, 0) }
        home.awaitMain { editing.city.value != null && editing.weatherData.value != null }
        assertEquals(10, editing.weatherData.value!!.value)
        // Operators are pairs of symbol and flag; exactly one is flagged as chosen, and it must be
        // the saved "<".
        assertEquals("<", editing.weatherData.value!!.operators.single { it.second }.first)
        assertEquals("London", editing.city.value!!.city)
        editing.updateTempValue(5)
        editing.saveWeatherCondition()
        // Only the value changed, so the "<" operator is kept and the single condition is replaced
        // with 5.
        assertEquals(listOf(listOf("\$temp", "<", 5)), edit.editScene.value!!.conditions!!.single().expr)
    }

    @Test
    fun aSunriseConditionKeepsItsOffsetAndAStatusOneGoesToTheStatusConditions() {
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply { name = "Morning" })
        val sun = viewModel().apply { loadWeatherDetail("sunsetrise", CONDITION_STYLE_TRIGGER) }
        home.awaitMain { sun.city.value != null && sun.weatherData.value != null }
        sun.checkWeatherType("sunset")
        // The offset is given in minutes and stored in seconds: -30 × 60 = -1800 in
        // extraInfo.timeWindow.
        sun.updateSunTimer(-30)
        sun.saveWeatherCondition()
        val saved = edit.editScene.value!!.conditions!!.single()
        // Choosing "sunset" sets the compared value, while the field stays "sunsetrise".
        assertEquals(listOf(listOf("\$sunsetrise", "==", "sunset")), saved.expr)
        assertEquals(-1800L, saved.extraInfo!!.timeWindow)

        // The status style makes the save go to the status conditions list, which the assert below
        // reads.
        val rain = viewModel().apply { loadWeatherDetail("condition", CONDITION_STYLE_STATUS) }
        home.awaitMain { rain.city.value != null && rain.weatherData.value != null }
        rain.checkWeatherType("rainy")
        rain.saveWeatherCondition()
        assertEquals("Weather: Rainy", edit.editStatusConditions.value!!.conditions.single().exprDisplay)
    }

    @Test
    fun theCityPickerListsTheHomesCityFirstThenTheOthersByLetter() {
        val viewModel = ChooseCityViewModel(LocateCityByCoordinateUseCase(conditions, io), LoadCityListUseCase(conditions, io), familySetting, home.app)
        viewModel.loadCityList()
        home.awaitMain { viewModel.cityList.value.isNotEmpty() }
        val cities = viewModel.cityList.value
        // The first row is the home's own city under a "Home location" section, ahead of the
        // lettered ones.
        assertEquals("Home location" to "London", cities.first().section to cities.first().optionName)
        // Sections repeat once per city, so two cities under "S" give two "S" entries.
        assertEquals(listOf("B", "G", "H", "L", "N", "S", "S", "T"), cities.drop(1).map { it.section })
    }
}
