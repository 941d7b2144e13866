/*
 * Loads the weather rows from WeatherListViewModel for trigger and status styles against an edited
 * scene that already watches temperature. It checks that "temp" is flagged as a conflict only
 * while the scene requires all conditions. Sunrise and sunset are offered only to triggers. Each
 * load runs in a coroutine that is cancelled once the first non-empty list is seen.
 */
package com.calverex.smart.scene.condition

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.weather.WeatherListViewModel
import com.calverex.smart.scene.core.domain.condition.LoadWeatherListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_STATUS
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.ConditionMatch
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherListViewModelTest {

    /**
     * runBlocking waits for its launched children, so the loading job is cancelled after the first
     * non-empty list; otherwise a load that keeps running would keep the call from returning.
     */
    private fun rows(viewModel: WeatherListViewModel, conditionGenre: Int) = runBlocking {
        val loading = launch(Dispatchers.IO) { viewModel.loadWeatherListData(conditionGenre) }
        // first suspends until the list is non-empty, which skips its initial empty value.
        viewModel.weatherList.first { it.isNotEmpty() }.also { loading.cancel() }
    }

    @Test
    fun listsTheWeatherKindsAndMarksOnesThatAnAllConditionsSceneAlreadyWatches() {
        val home = SceneTestHome()
        val io = Dispatchers.IO
        val editRepository = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        // The scene requires all conditions and already has a condition of entity type 3 on
        // "temp". That is what makes the matching row count as a conflict.
        UpdateEditSceneUseCase(editRepository, io)(NormalScene().apply {
            name = "Hot day"
            matchType = ConditionMatch.MATCH_TYPE_AND.type
            conditions = listOf(SceneCondition().apply { entityType = 3; entitySubIds = "temp" })
        })
        val conditionRepository = DefaultConditionRepository(home.sceneService, home.sceneDb)
        val viewModel = WeatherListViewModel(LoadWeatherListUseCase(conditionRepository, io), LoadEditSceneUseCase(editRepository, io))

        val triggers = rows(viewModel, CONDITION_STYLE_TRIGGER)
        // Only "temp" conflicts; the other weather kinds stay free.
        assertEquals(listOf("temp"), triggers.filter { it.isConflict }.map { it.entitySubId })
        assertEquals(true, triggers.any { it.entitySubId == "sunsetrise" })

        // A status condition cannot watch a moment such as sunrise.
        val status = rows(WeatherListViewModel(LoadWeatherListUseCase(conditionRepository, io), LoadEditSceneUseCase(editRepository, io)), CONDITION_STYLE_STATUS)
        // Status rows omit "sunsetrise" altogether.
        assertEquals(false, status.any { it.entitySubId == "sunsetrise" })

        // When any one condition may hold, nothing conflicts.
        UpdateEditSceneUseCase(editRepository, io)(NormalScene(editRepository.editScene.value!!).apply { matchType = ConditionMatch.MATCH_TYPE_OR.type })
        // A fresh view model is built after switching to any-match, so the conflicts are worked
        // out again from the updated scene.
        val any = rows(WeatherListViewModel(LoadWeatherListUseCase(conditionRepository, io), LoadEditSceneUseCase(editRepository, io)), CONDITION_STYLE_TRIGGER)
        assertEquals(emptyList<String>(), any.filter { it.isConflict }.map { it.entitySubId })
    }
}
