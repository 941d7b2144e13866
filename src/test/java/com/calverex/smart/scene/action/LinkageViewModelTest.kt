package com.calverex.smart.scene.action

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel
import com.calverex.smart.scene.core.domain.action.LoadLinkLightSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionListUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.repository.DefaultActionRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkageViewModelTest {
    private val home = SceneTestHome()
    private val io = Dispatchers.IO
    private val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())

    private fun editScene(vararg actions: Pair<String, String>) = UpdateEditSceneUseCase(edit, io)(NormalScene().apply {
        id = "self"
        name = "Leave home"
        this.actions = actions.map { (executor, entity) -> SceneAction().apply { actionExecutor = executor; entityId = entity } }
    })

    @Test
    fun choosesTheScenesToRunOrAutomationsToEnableInPlaceOfTheEarlierChoice() {
        home.device("lamp")
        listOf("self", "leave", "read").forEach { home.scene(it, automation = false, "lamp") }
        home.scene("night", automation = true, "lamp")
        editScene("dpIssue" to "lamp", "ruleTrigger" to "leave", "delay" to "")
        val repository = home.sceneRepository
        fun viewModel() = ChooseLinkageViewModel(
            LoadNormalManualListUseCase(repository, io), LoadNormalAutomationListUseCase(repository, io),
            LoadNormalManualListUseCaseFromRemote(repository, io), LoadNormalAutomationListUseCaseFromRemote(repository, io),
            UpdateEditActionListUseCase(edit, io), LoadEditSceneUseCase(edit, io),
        )

        val manual = viewModel().apply { loadLinkageList(SceneType.SCENE_TYPE_MANUAL, "ruleTrigger") }
        home.awaitMain { manual.linkageList.value.isNotEmpty() }
        assertEquals(listOf("leave" to true, "read" to false), manual.linkageList.value.map { it.first.id to it.second })
        manual.switchChosen("leave")
        manual.switchChosen("read")
        manual.saveLinkage()
        assertEquals(listOf("dpIssue" to "lamp", "ruleTrigger" to "read", "delay" to ""),
            edit.editScene.value!!.actions!!.map { it.actionExecutor to it.entityId })

        val automation = viewModel().apply { loadLinkageList(SceneType.SCENE_TYPE_AUTOMATION, "ruleEnable") }
        home.awaitMain { automation.linkageList.value.isNotEmpty() }
        automation.switchChosen("night")
        automation.saveLinkage()
        assertEquals(listOf("dpIssue", "ruleTrigger", "delay", "ruleEnable"), edit.editScene.value!!.actions!!.map { it.actionExecutor })
        assertEquals("Scene night", edit.editScene.value!!.actions!!.last().entityName)
    }

    @Test
    fun offersTheLightSceneKindOnlyForScenesThatSetLightsAndCountsTheLinkedOnes() {
        home.device("bulb").category = "dj"
        home.device("plug")
        home.scene("glow", automation = false, "bulb")
        home.scene("mixed", automation = false, "bulb", "plug")
        home.scene("dusk", automation = true, "bulb")
        editScene("ruleTrigger" to "mixed", "ruleLightTrigger" to "glow", "ruleTrigger" to "other")
        val light = LoadLinkLightSceneUseCase(DefaultActionRepository(home.sceneService), io)

        val manual = LinkageTypeViewModel(LoadEditSceneUseCase(edit, io), light).apply { loadLinkageTypes(SceneType.SCENE_TYPE_MANUAL) }
        home.awaitMain { manual.linkageTypes.value.isNotEmpty() }
        assertEquals(listOf("ruleTrigger" to 2, "ruleLightTrigger" to 1), manual.linkageTypes.value)
        assertEquals(listOf("glow"), manual.lightSceneIds)

        val automation = LinkageTypeViewModel(LoadEditSceneUseCase(edit, io), light).apply { loadLinkageTypes(SceneType.SCENE_TYPE_AUTOMATION) }
        home.awaitMain { automation.linkageTypes.value.isNotEmpty() }
        assertEquals(listOf("ruleEnable" to 0, "ruleDisable" to 0), automation.linkageTypes.value)
    }
}
