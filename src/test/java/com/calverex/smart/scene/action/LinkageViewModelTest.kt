/*
 * Builds LinkageTypeViewModel by hand from use cases over one edit repository and Dispatchers.IO,
 * and checks the linkage kinds it offers for a manual and an automation scene. The home holds a
 * dj-category bulb, a plug and scenes using them; the draft written through UpdateEditSceneUseCase
 * supplies the actions whose linked scenes are counted.
 */
package com.calverex.smart.scene.action

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel
import com.calverex.smart.scene.core.domain.action.LoadLinkLightSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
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
    /**
     * Created per test instance, so every test signs in and gets a fresh home.
     */
    private val home = SceneTestHome()
    private val io = Dispatchers.IO
    /**
     * Both the update and the load use cases wrap this one repository, so the draft set by
     * editScene is the one the view models load.
     */
    private val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())

    private fun editScene(vararg actions: Pair<String, String>) = UpdateEditSceneUseCase(edit, io)(NormalScene().apply {
        id = "self"
        name = "Leave home"
        this.actions = actions.map { (executor, entity) -> SceneAction().apply { actionExecutor = executor; entityId = entity } }
    })

    @Test
    fun offersTheLightSceneKindOnlyForScenesThatSetLightsAndCountsTheLinkedOnes() {
        // Only the bulb gets category dj; the plug keeps its default.
        home.device("bulb").category = "dj"
        home.device("plug")
        home.scene("glow", automation = false, "bulb")
        home.scene("mixed", automation = false, "bulb", "plug")
        home.scene("dusk", automation = true, "bulb")
        // Two ruleTrigger actions, one naming other, which is not a scene in the home, and one
        // ruleLightTrigger action.
        editScene("ruleTrigger" to "mixed", "ruleLightTrigger" to "glow", "ruleTrigger" to "other")
        val light = LoadLinkLightSceneUseCase(DefaultActionRepository(home.sceneService), io)

        val manual = LinkageTypeViewModel(LoadEditSceneUseCase(edit, io), light).apply { loadLinkageTypes(SceneType.SCENE_TYPE_MANUAL) }
        home.awaitMain { manual.linkageTypes.value.isNotEmpty() }
        // ruleTrigger counts both its actions, other included, and ruleLightTrigger counts one.
        assertEquals(listOf("ruleTrigger" to 2, "ruleLightTrigger" to 1), manual.linkageTypes.value)
        // glow sets only the dj bulb and qualifies; mixed also sets the plug and dusk is an
        // automation, so both are left out.
        assertEquals(listOf("glow"), manual.lightSceneIds)

        val automation = LinkageTypeViewModel(LoadEditSceneUseCase(edit, io), light).apply { loadLinkageTypes(SceneType.SCENE_TYPE_AUTOMATION) }
        home.awaitMain { automation.linkageTypes.value.isNotEmpty() }
        // An automation is offered enable and disable kinds instead, each counted 0 because the
        // draft has no such actions.
        assertEquals(listOf("ruleEnable" to 0, "ruleDisable" to 0), automation.linkageTypes.value)
    }
}
