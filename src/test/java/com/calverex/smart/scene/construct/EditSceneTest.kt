package com.calverex.smart.scene.construct

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailParam
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.edit.SaveEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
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
    fun createsAnAutomationWithAConditionAndAnActionThenEditsItIntoATapToRunScene() {
        val home = SceneTestHome()
        home.device("lamp")
        val io = Dispatchers.IO
        val editRepository = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        val save = SaveEditSceneUseCase(home.sceneRepository, editRepository, io)

        UpdateEditSceneUseCase(editRepository, io)(NormalScene().apply { name = "Evening"; coverIcon = "moon"; displayColor = "FF8800" })
        val sunset = SceneCondition().apply { entityType = 3; entityId = "sunset" }
        UpdateEditConditionUseCase(editRepository, io)(sunset to null)
        UpdateEditActionUseCase(editRepository, io)(listOf(SceneAction().apply {
            actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to true)
        }) to null)
        val created = runBlocking { save(home.homeId) } as Result.Success
        assertEquals(SceneType.SCENE_TYPE_AUTOMATION.type, created.data.ruleGenre)
        val stored = ThingHomeSdk.getDataInstance().getScene(created.data.id)
        assertEquals("Evening", stored.name)
        assertEquals(listOf<Any>(sunset), stored.conditions)
        assertEquals(true, stored.actions.single().executorProperty["1"])

        // Edit it again as the detail page loads it: rename and drop its only condition.
        val loaded = runBlocking { LoadSceneDetailUseCase(home.sceneRepository, io)(LoadSceneDetailParam(home.homeId, created.data.id)) } as Result.Success
        UpdateEditSceneUseCase(editRepository, io)(NormalScene(loaded.data).apply { name = "Leave home" })
        editRepository.removeCondition(editRepository.editScene.value!!.conditions!!.single())
        assertEquals(SceneType.SCENE_TYPE_MANUAL.type, editRepository.editScene.value!!.ruleGenre)
        val edited = runBlocking { save(home.homeId) } as Result.Success
        assertEquals(created.data.id, edited.data.id)
        assertEquals("Leave home", ThingHomeSdk.getDataInstance().getScene(created.data.id).name)
        assertNull(ThingHomeSdk.getDataInstance().getScene(created.data.id).conditions)
    }
}
