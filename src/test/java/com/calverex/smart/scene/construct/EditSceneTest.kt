/*
 * Drives the scene-editing use cases directly, with no screen, to check that an automation whose
 * only condition is removed becomes a tap-to-run scene. LoadSceneDetailUseCase reads the scene and
 * UpdateEditSceneUseCase places it into a DefaultEditSceneRepository. The edit is made there, and
 * SaveEditSceneUseCase writes it back. The order matters because the save reads whatever the edit
 * repository holds at that moment.
 */
package com.calverex.smart.scene.construct

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailParam
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.edit.SaveEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditSceneTest {

    @Test
    fun anAutomationThatLosesItsOnlyConditionIsSavedAsATapToRunScene() {
        val home = SceneTestHome()
        home.device("lamp")
        home.scene("sunset", automation = true, "lamp")
        val io = Dispatchers.IO
        val editRepository = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())

        // Edit it as the detail page loads it: rename and drop its only condition.
        val loaded = runBlocking { LoadSceneDetailUseCase(home.sceneRepository, io)(LoadSceneDetailParam(home.homeId, "sunset")) } as Result.Success
        // The rename is applied before the scene is handed to the update call, so the edit
        // repository receives it already renamed.
        UpdateEditSceneUseCase(editRepository, io)(NormalScene(loaded.data).apply { name = "Leave home" })
        editRepository.removeCondition(editRepository.editScene.value!!.conditions!!.single())
        // The genre switches to manual as soon as the single condition is removed, before any
        // save, so this check sits between removal and save.
        assertEquals(SceneType.SCENE_TYPE_MANUAL.type, editRepository.editScene.value!!.ruleGenre)
        val edited = runBlocking { SaveEditSceneUseCase(home.sceneRepository, editRepository, io)(home.homeId) } as Result.Success
        // The save returns the same id, so the stored scene is updated in place rather than added
        // as a new one.
        assertEquals("sunset", edited.data.id)
        assertEquals("Leave home", ThingHomeSdk.getDataInstance().getScene("sunset").name)
        // After the save the stored conditions read back as null, not as an empty list.
        assertNull(ThingHomeSdk.getDataInstance().getScene("sunset").conditions)
    }
}
