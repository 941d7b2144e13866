/*
 * Checks the three view models behind a scene's extension pages: icon style, extension info and
 * effective period. Each test builds its use cases over a fresh SceneTestHome and Dispatchers.IO,
 * and values that are published asynchronously are waited for through home.awaitMain. The
 * extension-info test shares one DefaultEditSceneRepository between setup and view model. That
 * lets it verify both that the view model reads the edited scene and that its updates land in that
 * same repository.
 */
package com.calverex.smart.scene.construct

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.business.extensions.effectiveTime
import com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel
import com.calverex.smart.scene.construct.extension.IconStyleViewModel
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase
import com.calverex.smart.scene.core.domain.extension.LocateCityByCityIdUseCase
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultFamilySettingRepository
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel
import com.calverex.smart.scene.core.domain.edit.ExtConditionParams
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.ConditionMatch
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.repository.repository.DefaultExtRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class SceneExtensionInfoTest {

    @Test
    fun theIconPageLoadsTheIconsAndColoursOffered() {
        val home = SceneTestHome()
        val ext = DefaultExtRepository(home.sceneService)
        val io = Dispatchers.IO
        val viewModel = IconStyleViewModel(LoadIconStyleUseCase(ext, io), GenerateIconStyleUseCase(ext, io))
        // The style value becomes available only after the main looper runs, hence the wait after
        // the call.
        runBlocking { viewModel.loadIconStyle() }
        home.awaitMain { viewModel.getSceneStyle().value != null }
        // The offered icons must include "moon", the icon the next test writes into a scene, and
        // at least one colour must be offered.
        assertEquals(true, viewModel.getSceneStyle().value!!.coverIcons.contains("moon"))
        assertEquals(true, viewModel.getSceneStyle().value!!.coverColors.isNotEmpty())
    }

    @Test
    fun extensionInfoFollowsTheEditedSceneAndWritesChangesIntoIt() {
        val home = SceneTestHome()
        val io = Dispatchers.IO
        val ext = DefaultExtRepository(home.sceneService)
        val editRepository = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        // The scene is seeded into the edit repository before the view model exists, so
        // loadExtInfo has something to read.
        UpdateEditSceneUseCase(editRepository, io)(NormalScene().apply { name = "Evening"; coverIcon = "sun"; matchType = ConditionMatch.MATCH_TYPE_AND.type })
        val viewModel = SceneExtensionInfoViewModel(LoadEditSceneUseCase(editRepository, io), UpdateSceneExtConditionUseCase(editRepository, io),
            GenerateIconStyleUseCase(ext, io), LoadIconStyleUseCase(ext, io))
        viewModel.loadExtInfo()
        home.awaitMain { viewModel.extConditionParams.value?.sceneName == "Evening" }
        // The stored match type comes back as the ConditionMatch enum value, not as its raw type.
        assertEquals(ConditionMatch.MATCH_TYPE_AND, viewModel.extConditionParams.value!!.conditionMatch)

        // The update carries only icon and colour. The name is still "Evening" afterwards, which
        // shows the update is merged into the edited scene rather than replacing it.
        viewModel.updateSceneExtCondition(ExtConditionParams().apply { sceneIcon = "moon"; displayColor = "3D7EFF" })
        home.awaitMain { viewModel.extConditionParams.value?.sceneIcon == "moon" }
        assertEquals("Evening", editRepository.editScene.value!!.name)
        assertEquals("3D7EFF", editRepository.editScene.value!!.displayColor)
    }

    @Test
    fun theEffectivePeriodEditsTheScenesTimeCheck() {
        val home = SceneTestHome()
        val io = Dispatchers.IO
        val conditions = DefaultConditionRepository(home.sceneService, home.sceneDb)
        val viewModel = EffectivePeriodViewModel(LocateCityByCoordinateUseCase(conditions, io), LocateCityByCityIdUseCase(conditions, io),
            FamilySettingUseCase(DefaultFamilySettingRepository(home.sceneDb), io))
        // The pre-condition arrives as JSON: a custom timeCheck from 08:00 to 18:00, with a
        // seven-character loops string.
        viewModel.loadPreCondition("""{"id":"p1","condType":"timeCheck","expr":{"timeInterval":"custom","start":"08:00","end":"18:00","loops":"0111110"}}""")
        // Moving the end to 20:30 keeps the start, so effectiveTime reads "08:00 - 20:30".
        viewModel.setEnd(20, 30)
        // Day 6 is the last character of loops, so switching it on turns "0111110" into "0111111".
        viewModel.setDay(6, true)
        // buildPreCondition keeps the loaded id p1, so the edit updates that pre-condition instead
        // of creating a new one.
        val scene = NormalScene().apply { preConditions = listOf(viewModel.buildPreCondition()) }
        assertEquals("08:00 - 20:30", scene.effectiveTime(home.app))
        assertEquals("0111111", scene.preConditions!![0].expr!!["loops"])
        assertEquals("p1", scene.preConditions!![0].id)

        // All day overrides the custom interval, and rebuilding from the same view model gives the
        // "All day" text.
        viewModel.setAllDay(true)
        scene.preConditions = listOf(viewModel.buildPreCondition())
        assertEquals("All day", scene.effectiveTime(home.app))
    }
}
